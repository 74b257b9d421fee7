// Stand-in for Unity's UnityPlayer: UnitySendMessage logs the object, method and text the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static final String TAG = "UnitySendMessage";

	public static void UnitySendMessage(String obj, String method, String text) {
		Log.i(TAG, obj + "." + method + "(" + text + ")");
	}
}
