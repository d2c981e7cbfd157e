package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's activity, which ships inside the engine. It renders nothing.
 */
public class Cocos2dxActivity extends Activity {

	protected void setPackageName(String packageName) {
	}
}
