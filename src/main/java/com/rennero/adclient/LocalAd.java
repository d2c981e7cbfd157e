/*
 * Shows a full-screen house-ad image with no title bar and opens a store link when the image is
 * tapped. The image and link come from the static fields image and url, which a caller sets before
 * starting this activity.
 */
package com.rennero.adclient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.rennero.cavemandragon.R;

public class LocalAd extends Activity {

	protected static final String TAG = "KM";
	/**
	 * The images, urls and apps arrays are parallel, so one index picks the picture, link and
	 * package of the same app.
	 */
	public static int[] images = {R.drawable.gamead_callannounce,
		R.drawable.gamead_helicopter, R.drawable.gamead_faboy };
	public static String[] urls = { "market://details?id=com.mah.calltalk",
		"market://details?id=com.rennero.helicopterpilot",
		"market://details?id=com.rennero.fatboyrun"};
	
	public static String[] apps = {"com.mah.calltalk",
			"com.rennero.helicopterpilot",
			"com.rennero.fatboyrun"};
	/**
	 * Static and shared by every instance; it holds the first entry until a caller overwrites it.
	 */
	public static String url = urls[0];
	public static int image = images[0];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.localad);
		ImageView fullPage = findViewById(R.id.fullscreen);
		// The image is read only here, so changes made after the activity is created are not
		// shown.
		fullPage.setImageResource(image);
	}

	public void onClose(View v) {
		finish();
	}

	public void onAdClick(View v) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(LocalAd.url));
		// Launches the link as a new task.
		browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(browserIntent);
	}
}
