// Stand-in for China Unicom Wo Store's billing entry: pay answers failed (flag 2) unless a test has
// called answerPaymentsForTest; pause, resume and more games are logged.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	public static final int PAID = 1;
	public static final int FAILED = 2;
	private static final String TAG = "WoStoreUtils";
	private static Utils instance;
	private static int payAnswer = FAILED;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static synchronized Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	/** Only tests call this, to make payments answer with another flag (1 is paid). */
	public static void answerPaymentsForTest(int flag) {
		payAnswer = flag;
	}

	public void pay(Context con, String paycode, String desc, UnipayPayResultListener listener) {
		Log.i(TAG, "pay " + paycode + " (" + desc + ") answers flag " + payAnswer);
		listener.PayResult(paycode, payAnswer, 0, payAnswer == PAID ? "" : "not paid");
	}

	public void onPause(Context con) {
		Log.i(TAG, "onPause");
	}

	public void onResume(Context con) {
		Log.i(TAG, "onResume");
	}

	public void MoreGame(Context con) {
		Log.i(TAG, "MoreGame");
	}
}
