/*
 * Drives the launcher through real touch events: the package's launcher intent must resolve to
 * BeginScreen, then presses at three heights are dispatched to its window and the next started
 * activity is read after each.
 */
package com.rennero.cavemandragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.rennero.cycleengine.ui.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the launcher and presses its start screen through the window.
 */
@RunWith(RobolectricTestRunner.class)
public class BeginScreenTest {

	@Test
	public void pressesOpenTheMenuAndStorePages() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.rennero.cavemandragon");
		assertEquals(BeginScreen.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0).activityInfo.name);
		BeginScreen screen = Robolectric.buildActivity(BeginScreen.class, launcher).setup().get();

		// Half-way down the screen the press opens the level Menu.
		press(screen, 400);
		assertEquals(Menu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// At 700 of 800 the press opens the catlock store page.
		press(screen, 700);
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.rennero.catlock", store.getDataString());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, store.getFlags());
		// At 100 of 800 nothing starts, so the queue of started activities stays empty.
		press(screen, 100);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	/** A finger press in the middle of the width, at y of an 800-pixel-tall screen. */
	private static void press(BeginScreen screen, int y) {
		// y is scaled by the window height, so a 1600-pixel-tall window turns y 700 into 1400 and
		// the press keeps its share of the screen.
		int height = screen.getWindow().getDecorView().getHeight();
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				screen.getWindow().getDecorView().getWidth() / 2f, height * y / 800f, 0));
	}
}
