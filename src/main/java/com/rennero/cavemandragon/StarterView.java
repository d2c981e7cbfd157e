package com.rennero.cavemandragon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Start screen whose touch areas map to actions on the hosting BeginScreen.
 */
public class StarterView extends RelativeLayout {
	private static final String TAG = "KM";
	private Context mContex;

	public StarterView(Context context) {
		super(context);
		this.mContex = context;
		initialize();
	}

	/**
	 * The inflater uses this constructor.
	 */
	public StarterView(Context context, AttributeSet attrs) {
		// This is the constructor used by the inflater
		super(context, attrs);
		this.mContex = context;
		initialize();
	}
	
	private void initialize(){
		// A layout skips onDraw by default, so it must be turned on here.
		this.setWillNotDraw(false);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	
	public Context getContex(){
		return this.mContex;
	}
	
	protected Bitmap getImage(int id) {
		return BitmapFactory.decodeResource(mContex.getResources(), id);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draws the children through dispatchDraw.
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a finger press counts. Other actions are consumed so the rest of the gesture stays
		// here.
		if (event.getAction() != MotionEvent.ACTION_DOWN)
			return true;
		// The context must be a BeginScreen, otherwise the cast throws.
		final Display display = ((BeginScreen) mContex).getWindowManager()
				.getDefaultDisplay();
		final int height = display.getHeight();
		final int width = display.getWidth();
		float cord = event.getY();
		float cord_x = event.getX();
		// Bands are scaled from an 800-pixel-tall layout. On a 1600-pixel screen the start band
		// runs from y = 660 to y = 920.
		if (height * 330 / 800 < cord && height * 460 / 800 > cord) {
			((BeginScreen) mContex).onStartGame();
		} else if (height * 460 / 800 <= cord && height * 630 / 800 > cord) {
			// The rows below the start band are split into equal thirds across the width. At 480
			// wide the splits fall at 160 and 320.
			if (cord_x < width/3) {
				((BeginScreen) mContex).onHelicopter();
			} else if (cord_x < width * 2 / 3) {
				((BeginScreen) mContex).onAladdin();
			} else {
				((BeginScreen) mContex).onFatBoy();
			}
		} else if (height * 630 / 800 <= cord ) {
			if (cord_x < width/3) {
				((BeginScreen) mContex).onFloating();
			} else if (cord_x < width * 2 / 3) {
				((BeginScreen) mContex).onCatLock();
			} else {
				((BeginScreen) mContex).onPimple();
			}
		}
		// A press that opens an action returns false. Only later events of the gesture are
		// consumed.
		return false;
	}

	

}
