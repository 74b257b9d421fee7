/*
 * Adapts the China Unicom Wo Store SDK to ManagerParent. Pay, pause, resume and more-game go
 * straight to the SDK's Utils singleton. Payment results arrive at the UnipayListener created in
 * the constructor. SetAppInfo and OnExit do nothing.
 */
package com.talrevio.wostore;

import android.app.Activity;
import android.content.Context;

import com.caltarel.parent.ManagerParent;
import com.unicom.dcLoader.Utils;

public class MangerCUCC_WoStore implements ManagerParent {

	private Activity act = null;
	private Context con = null;
	private UnipayListener listenerPay = null;

	public MangerCUCC_WoStore(Context _con) {
		con = _con;
		act = (Activity) con;
		listenerPay = new UnipayListener();
	}

	@Override
	public void SetAppInfo(String appID, String appKey) {
	}

	@Override
	public void Pay(final String mPaycode, final String payDes) {
		// The pay call is posted to the UI thread because BaseTools can call Pay from Unity's
		// thread.
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Utils.getInstances().pay(con, mPaycode, payDes, listenerPay);
			}
		});
	}

	@Override
	public void OnPause(Context con) {
		Utils.getInstances().onPause(con);
	}

	@Override
	public void OnResume(Context con) {
		Utils.getInstances().onResume(con);
	}

	@Override
	public void OnExit(Context con) {

	}

	@Override
	public void OnMoreGame(Context con) {
		Utils.getInstances().MoreGame(con);
	}

}
