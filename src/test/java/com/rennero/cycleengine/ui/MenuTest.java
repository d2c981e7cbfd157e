/*
 * Exercises the level menu under Robolectric. Each test sets Menu's static showAd, builds a fresh
 * Menu through visit and reads the next activity the application started through next. The lastad
 * time in the ADS preferences and the packages installed from LocalAd.apps are set up to steer
 * which ad, if any, starts.
 */
package com.rennero.cycleengine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.widget.ImageView;

import com.rennero.adclient.LocalAd;
import com.rennero.cavemandragon.R;
import com.rennero.cycleengine.HelicopterPilot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Visits the level menu as it runs on the native library. The library keeps its levels for the
 * whole test run, so each test starts from the levels that Menu reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Entry i of BUTTONS goes with entry i of IMAGES.
	 */
	private static final int[] BUTTONS = { R.id.levelbtn1, R.id.levelbtn2, R.id.levelbtn3,
			R.id.levelbtn4, R.id.levelbtn5, R.id.levelbtn6 };
	private static final int[] IMAGES = { R.drawable.level1, R.drawable.level2, R.drawable.level3,
			R.drawable.level4, R.drawable.level5, R.drawable.level6 };

	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("ADS", 0);

	@Test
	public void playedLevelsUnlockTheNextOne() {
		Menu.showAd = false;
		Menu menu = visit();
		// Buttons up to played show their picture and later ones the lock; with played 2, buttons
		// 0 to 2 are open.
		int played = Menu.levels;
		for (int i = 0; i < 6; i++)
			assertEquals(i <= played ? IMAGES[i] : R.drawable.locked, shown(menu, i));

		// The first locked button starts nothing, the last open one starts HelicopterPilot, and
		// the next visit shows level played + 1 unlocked.
		menu.findViewById(BUTTONS[played + 1]).performClick();
		assertNull(next());
		menu.findViewById(BUTTONS[played]).performClick();
		assertEquals(HelicopterPilot.class.getName(), next().getComponent().getClassName());
		// A visit turns showAd back on, as the last test checks, so it is cleared before visiting
		// again.
		Menu.showAd = false;
		assertEquals(IMAGES[played + 1], shown(visit(), played + 1));
	}

	@Test
	public void firstVisitAsksForAnInterstitial() {
		Menu.showAd = true;
		visit();
		assertTrue(System.currentTimeMillis() - prefs.getLong("lastad", 0) < 5000);
		assertNull(next());
	}

	@Test
	public void houseAdWithin62sIsForAMissingApp() {
		Menu.showAd = true;
		prefs.edit().putLong("lastad", System.currentTimeMillis()).commit();
		install(0);
		install(1);
		LocalAd.image = LocalAd.images[0];
		LocalAd.url = LocalAd.urls[0];
		Intent started = null;
		// The loop stops at the first visit that starts an activity, giving up after 40.
		for (int i = 0; i < 40 && started == null; i++) {
			visit();
			started = next();
		}
		assertEquals(LocalAd.class.getName(), started.getComponent().getClassName());
		// Apps 0 and 1 are installed, so the ad picked must be entry 2.
		assertEquals(LocalAd.images[2], LocalAd.image);
		assertEquals(LocalAd.urls[2], LocalAd.url);

		install(2);
		visit();
		assertNull(next());
	}

	@Test
	public void noAdWhenShowAdIsOffAndItTurnsBackOn() {
		Menu.showAd = false;
		visit();
		assertFalse(prefs.contains("lastad"));
		assertNull(next());
		assertTrue(Menu.showAd);
	}

	private Menu visit() {
		return Robolectric.buildActivity(Menu.class).setup().get();
	}

	private Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	private static int shown(Menu menu, int button) {
		return shadowOf(((ImageView) menu.findViewById(BUTTONS[button])).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The parameter hides the app field, hence this.app.
	 */
	private void install(int app) {
		PackageInfo info = new PackageInfo();
		info.packageName = LocalAd.apps[app];
		shadowOf(this.app.getPackageManager()).installPackage(info);
	}
}
