// Stand-in for China Telecom egame billing: pay answers payFailed unless a test has called answerPaidForTest.
package cn.egame.terminal.paysdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	public static final int ERROR_NOT_PAID = -1;
	private static final String TAG = "EgamePay";
	private static boolean paid = false;

	/** Only tests call this, to make payments answer paySuccess (true) or payFailed (false). */
	public static void answerPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}

	public static void init(Context con) {
		Log.i(TAG, "init");
	}

	public static void pay(Context con, Map<String, String> params, EgamePayListener listener) {
		Log.i(TAG, "pay " + params + (paid ? " paid" : " not paid"));
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, ERROR_NOT_PAID);
		}
	}
}
