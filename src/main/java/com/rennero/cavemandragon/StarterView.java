/*
 * Start-screen layout that turns taps into menu actions on its context, which it casts to
 * BeginScreen, so any other context throws ClassCastException. The screen is split into rows
 * scaled from an 800-unit-tall reference and the lower rows into thirds of the width.
 */
package com.rennero.cavemandragon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class StarterView extends RelativeLayout {
	private static final String TAG = "KM";
	private Context mContext;

	public StarterView(Context context) {
		super(context);
		this.mContext = context;
		initialize();
	}

	public StarterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initialize();
	}
	
	private void initialize(){
		// A RelativeLayout skips onDraw by default, so this is needed for the override below to
		// run.
		this.setWillNotDraw(false);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	
	public Context getContex(){
		return this.mContext;
	}
	
	protected Bitmap getImage(int id) {
		return BitmapFactory.decodeResource(mContext.getResources(), id);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled; every other action returns true at once.
		if (event.getAction() != MotionEvent.ACTION_DOWN)
			return true;
		final Display display = ((BeginScreen) mContext).getWindowManager()
				.getDefaultDisplay();
		final int height = display.getHeight();
		final int width = display.getWidth();
		float y = event.getY();
		float x = event.getX();
		// Bounds are multiplied before dividing to keep integer precision. With height 1600 the
		// start band is 660 < y < 920, the middle row 920 <= y < 1260 and the bottom row y >=
		// 1260; taps above or exactly at 660 do nothing.
		if (height * 330 / 800 < y && height * 460 / 800 > y) {
			((BeginScreen) mContext).onStartGame();
		} else if (height * 460 / 800 <= y && height * 630 / 800 > y) {
			// With width 900, x < 300 picks the left action, x < 600 the middle one and the rest
			// the right one.
			if (x < width/3) {
				((BeginScreen) mContext).onHelicopter();
			} else if (x < width * 2 / 3) {
				((BeginScreen) mContext).onAladdin();
			} else {
				((BeginScreen) mContext).onFatBoy();
			}
		} else if (height * 630 / 800 <= y ) {
			if (x < width/3) {
				((BeginScreen) mContext).onFloating();
			} else if (x < width * 2 / 3) {
				((BeginScreen) mContext).onCatLock();
			} else {
				((BeginScreen) mContext).onPimple();
			}
		}
		// Returned for every ACTION_DOWN, whether or not a band matched.
		return false;
	}

	

}
