package com.rennero.cycleengine;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Game activity. The engine plays the level that Menu set in the native library.
 */
public class HelicopterPilot extends Cocos2dxActivity {
}
