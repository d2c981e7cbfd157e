/*
 * Stand-in for libgame, the cocos2d-x engine and the game's C++ scenes built for Android. No level
 * is played: a level once set counts as completed, so getMaxLevel gives the highest level set so
 * far, 0 at first, for the life of the process.
 */
#include <jni.h>

static jint maxLevel = 0;

JNIEXPORT jint JNICALL Java_com_rennero_cycleengine_ui_Menu_getMaxLevel(JNIEnv *env, jclass cls)
{
	return maxLevel;
}

JNIEXPORT void JNICALL Java_com_rennero_cycleengine_ui_Menu_setCurrentLevel(JNIEnv *env, jclass cls,
		jint level)
{
	if (level > maxLevel)
		maxLevel = level;
}
