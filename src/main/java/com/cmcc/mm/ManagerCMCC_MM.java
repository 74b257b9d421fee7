/*
 * Drives the China Mobile purchase SDK through the ManagerParent contract. SetAppInfo must come
 * first: it fetches the Purchase singleton, registers the app credentials and starts init, with an
 * IAPListener built in the constructor to take the callbacks. Pay only places an order after that
 * listener has flagged a successful init. Otherwise it shows a retry toast. The lifecycle and
 * more-game hooks do nothing.
 */
package com.cmcc.mm;

import android.app.Activity;
import android.content.Context;

import com.caltarel.parent.ManagerParent;
import com.miratia.tools.ConstTools;
import com.miratia.tools.ConstValue;

import mm.purchasesdk.Purchase;

public class ManagerCMCC_MM implements ManagerParent {

	private Activity act = null;
	private Context con = null;
	private Purchase purchase = null;
	private IAPListener mListener = null;
	public boolean isInitSuccess = false;

	/**
	 * The context must be an Activity, because the cast here is needed for runOnUiThread in Pay.
	 */
	public ManagerCMCC_MM(Context _con) {
		con = _con;
		act = (Activity) con;
		mListener = new IAPListener(this);
	}

	/**
	 * The steps run in order: singleton, credentials, then init. Each try block stands alone, so
	 * an exception in one is logged and the next step still runs.
	 */
	@Override
	public void SetAppInfo(String appID, String appKey) {
		try {
			purchase = Purchase.getInstance();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.setAppInfo(appID, appKey, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		InitSDK();
	}

	private void InitSDK() {
		try {
			purchase.init(con, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Polls the listener flag on a new thread, sleeping 2 ms per poll, and gives up after 5000
	 * polls, about 10 seconds plus scheduling time. The thread only logs the count and hands
	 * nothing back to the caller.
	 */
	private void WaitForInitOver() {
		Thread thread = new Thread() {
			public void run() {
				int time = 0;
				while (mListener.isInitOver == false) {
					time++;
					ConstTools.cout("wait time = " + time);
					try {
						Thread.sleep(2);
					} catch (Exception e) {
					}
					if (time == 5000) {
						break;
					}
				}
			}
		};
		thread.start();
	}

	@Override
	public void Pay(final String mPaycode, final String payDes) {
		if (mListener.isInitOver == false) {
			WaitForInitOver();
		}
		// Pay reads the flag as it stands at this moment. If init has not succeeded yet, the user
		// is asked to retry and no order is placed.
		if (isInitSuccess == false) {
			ConstTools.ForceShowMessage(ConstValue.Message_Pay_Init);
		}else {
			try {
				// The SDK order is posted to the UI thread. The outcome arrives later through
				// IAPListener.onBillingFinish, not as a return value here.
				act.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						purchase.order(con, mPaycode, mListener);
					}
				});
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void OnPause(Context con) {

	}

	@Override
	public void OnResume(Context con) {

	}

	@Override
	public void OnExit(Context con) {

	}

	@Override
	public void OnMoreGame(Context con) {

	}

}
