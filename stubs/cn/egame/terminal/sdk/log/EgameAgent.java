// Stand-in for China Telecom egame's statistics agent: logs pause and resume.
package cn.egame.terminal.sdk.log;

import android.content.Context;
import android.util.Log;

public class EgameAgent {

	private static final String TAG = "EgameAgent";

	public static void onPause(Context con) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context con) {
		Log.i(TAG, "onResume");
	}
}
