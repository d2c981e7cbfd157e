/*
 * Level-select screen backed by the native library "game": it asks the native code for the highest
 * unlocked level, swaps in unlocked button images, and starts HelicopterPilot after telling the
 * native code which level to play. On creation it may show an interstitial ad or a house ad, and
 * it always loads a banner whose lifecycle follows the activity's.
 */
package com.rennero.cycleengine.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.rennero.adclient.LocalAd;
import com.rennero.cavemandragon.R;
import com.rennero.cycleengine.HelicopterPilot;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Menu extends Cocos2dxActivity {

	public static boolean showAd = true;
	private static native int getMaxLevel();
	private static native void setCurrentLevel(int level);
	
	static {
		Log.v("KM", "Loading native library");
		// Runs once when the class is first initialised, before onCreate calls the native methods.
		System.loadLibrary("game");
		Log.v("KM", "Loaded native library");
	}
	
	/**
	 * A value of n unlocks buttons 2 through n+1; buttons stop at 6. For example, 2 unlocks
	 * buttons 2 and 3.
	 */
	public static int levels = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starter);
		String packageName = getApplication().getPackageName();
		super.setPackageName(packageName);
		levels = getMaxLevel();
		Log.v("KM","levels :"+levels);
		if (levels > 0){
			ImageView levelbtn = findViewById(R.id.levelbtn2);
			levelbtn.setImageResource(R.drawable.level2);
		}
		if (levels > 1 ){
			ImageView levelbtn = findViewById(R.id.levelbtn3);
			levelbtn.setImageResource(R.drawable.level3);
		}
		if (levels > 2 ){
			ImageView levelbtn = findViewById(R.id.levelbtn4);
			levelbtn.setImageResource(R.drawable.level4);
		}
		if (levels > 3 ){
			ImageView levelbtn = findViewById(R.id.levelbtn5);
			levelbtn.setImageResource(R.drawable.level5);
		}
		if (levels > 4 ){
			ImageView levelbtn = findViewById(R.id.levelbtn6);
			levelbtn.setImageResource(R.drawable.level6);
		}
		
		
		// When showAd is false, ads are skipped for this one creation and the flag goes back to
		// true for the next one.
		if (showAd) {
			SharedPreferences prefs = getSharedPreferences("ADS", 0);
			// Defaults to 0 when no ad was ever requested, so the first run's difference is huge
			// and an interstitial is requested.
			long last = prefs.getLong("lastad", 0);
			long diff = System.currentTimeMillis() - last;
			// 62000 ms is 62 seconds between interstitial requests.
			if (diff > 62000) {
				InterstitialAd interstitial = new InterstitialAd(this);
				interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				AdRequest adr = new AdRequest.Builder().build();
				interstitial.setAdListener(new AdListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onAdLoaded() {
						// Shown only after loading finishes; if loading fails nothing is
						// displayed.
						interstitial.show();
					}
				});
				interstitial.loadAd(adr);
				SharedPreferences.Editor edit = prefs.edit();
				// The time is stored when the ad is requested, so a failed load still starts the
				// 62-second wait.
				edit.putLong("lastad", System.currentTimeMillis());
				edit.commit();
				
			} else {
				// Show a house ad for a random app that is not installed yet
				Random random = new Random();
				// One random index picks matching entries from all three LocalAd arrays.
				int index = random.nextInt(LocalAd.images.length);
				String app = LocalAd.apps[index];
				try {
					// Throws NameNotFoundException when the package is not installed; only then is
					// the house ad shown, and an installed app means no ad this time.
					getPackageManager().getPackageInfo(app, 0);
				} catch (PackageManager.NameNotFoundException e1) {
					// Set before starting LocalAd, because it reads these statics in its onCreate.
					LocalAd.image = LocalAd.images[index];
					LocalAd.url = LocalAd.urls[index];					
					startActivity(new Intent(this, LocalAd.class));
				}				
			}
		} else {
			showAd = true;
		}

		// Kept in a field so the lifecycle methods below can pause, resume and destroy it; they
		// check for null.
		adView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	public void onLevel1(View v){
		// Level 1 is always playable. The native side is told the level before the game activity
		// starts.
		setCurrentLevel(1);
        startActivity(new Intent(this, HelicopterPilot.class));
	}
	public void onLevel2(View v){
		// Each later level needs levels >= its number minus one, which matches the unlock images
		// set in onCreate.
		if (levels >= 1){
			setCurrentLevel(2);
	        startActivity(new Intent(this, HelicopterPilot.class));
		}
	}
	public void onLevel3(View v){
		if (levels >= 2){
			setCurrentLevel(3);
	        startActivity(new Intent(this, HelicopterPilot.class));
		}
	}
	public void onLevel4(View v){
		if (levels >= 3){
			setCurrentLevel(4);
	        startActivity(new Intent(this, HelicopterPilot.class));
		}
	}
	public void onLevel5(View v){
		if (levels >= 4){
			setCurrentLevel(5);
	        startActivity(new Intent(this, HelicopterPilot.class));
		}
	}
	public void onLevel6(View v){
		if (levels >= 5){
			setCurrentLevel(6);
	        startActivity(new Intent(this, HelicopterPilot.class));
		}
	}
	
	
	AdView adView = null;

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity itself pauses.
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is released before the activity is destroyed.
            adView.destroy();
        }
        super.onDestroy();
    }
}
