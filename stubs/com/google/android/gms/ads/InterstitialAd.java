package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' full-screen ad, which is not served here. Nothing goes over the
 * network: loadAd tells the listener at once that the ad loaded, and show renders nothing.
 */
public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		// This runs inside loadAd, unlike the SDK, which calls back later.
		listener.onAdLoaded();
	}

	public void show() {
	}
}
