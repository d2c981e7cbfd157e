/*
 * Checks the house ad activity under Robolectric: LocalAd's static image and url are set first,
 * then the built activity must draw that image, open that url in a new task when the picture is
 * clicked, and finish when the close button is clicked.
 */
package com.rennero.adclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.rennero.cavemandragon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows the house ad that Menu picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalAdTest {

	@Test
	public void showsTheAdOpensItsLinkAndCloses() {
		LocalAd.image = LocalAd.images[1];
		LocalAd.url = LocalAd.urls[1];
		LocalAd ad = Robolectric.buildActivity(LocalAd.class).setup().get();
		ImageView fullPage = ad.findViewById(R.id.fullscreen);
		assertEquals(LocalAd.images[1], shadowOf(fullPage.getDrawable()).getCreatedFromResId());

		fullPage.performClick();
		Intent open = shadowOf(ad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(LocalAd.urls[1], open.getDataString());
		// Equality with the flag means NEW_TASK must be the only flag set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, open.getFlags());

		ad.findViewById(R.id.close).performClick();
		assertTrue(ad.isFinishing());
	}
}
