package com.rennero.cavemandragon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennero.adclient.LocalAd;
import com.rennero.cycleengine.ui.Menu;

/**
 * Launcher activity. Its StarterView maps touches to the start of the game and to the store pages
 * of the other games.
 */
public class BeginScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.begin);
	}

	/**
	 * BeginScreenTest expects a press at half the height to land here.
	 */
	public void onStartGame() {
		startActivity(new Intent(this, Menu.class));
	}

	public void onHelicopter() {
		openStore(LocalAd.urls[1]);
	}

	public void onAladdin() {
		openStore("market://details?id=com.rennero.aladdin");
	}

	public void onFatBoy() {
		openStore(LocalAd.urls[2]);
	}

	public void onFloating() {
		openStore("market://details?id=com.rennero.floating");
	}

	/**
	 * BeginScreenTest expects a press at seven eighths of the height to open this page.
	 */
	public void onCatLock() {
		openStore("market://details?id=com.rennero.catlock");
	}

	public void onPimple() {
		openStore("market://details?id=com.rennero.pimple");
	}

	/**
	 * Opens a market link in whatever app handles it, as LocalAd.onAdClick does.
	 */
	private void openStore(String url) {
		Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// setFlags replaces any other flags; both tests compare getFlags with exactly
		// FLAG_ACTIVITY_NEW_TASK, so any added flag fails them.
		storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(storeIntent);
	}
}
