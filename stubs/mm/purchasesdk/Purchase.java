// Stand-in for China Mobile MM billing's Purchase: init succeeds (100) once an app id and key are set,
// and an order answers unpaid unless a test has called answerOrdersForTest.
package mm.purchasesdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int INIT_FAILED = 101;
	public static final int ORDER_UNPAID = 401;
	private static final String TAG = "MMPurchase";
	private static Purchase instance;
	private static int orderAnswer = ORDER_UNPAID;
	private String appID;
	private String appKey;

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** Only tests call this, to make orders answer with another code (102, 104 and 1001 are paid). */
	public static void answerOrdersForTest(int code) {
		orderAnswer = code;
	}

	public void setAppInfo(String appID, String appKey, int option) {
		this.appID = appID;
		this.appKey = appKey;
		Log.i(TAG, "setAppInfo " + appID);
	}

	public void init(Context con, OnPurchaseListener listener) {
		boolean ok = !TextUtils.isEmpty(appID) && !TextUtils.isEmpty(appKey);
		Log.i(TAG, "init " + (ok ? "done" : "failed: no app id or key"));
		listener.onInitFinish(ok ? INIT_OK : INIT_FAILED);
	}

	public void order(Context con, String payCode, OnPurchaseListener listener) {
		Log.i(TAG, "order " + payCode + " answers " + orderAnswer);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", payCode);
		listener.onBillingFinish(orderAnswer, result);
	}
}
