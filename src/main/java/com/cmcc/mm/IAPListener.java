/*
 * Receives the China Mobile purchase SDK's callbacks for one ManagerCMCC_MM. It records when
 * initialisation has finished and whether it succeeded, and reports each billing result to Unity
 * as the ConstValue success or failure string.
 */
package com.cmcc.mm;

import com.miratia.tools.ConstTools;
import com.miratia.tools.ConstValue;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

//sdk初始化和支付回调监听。
public class IAPListener implements OnPurchaseListener {

	/**
	 * Set by onInitFinish whatever the result code; ManagerCMCC_MM polls it to tell whether init
	 * is still pending.
	 */
	public boolean isInitOver = false;
	private ManagerCMCC_MM mm = null;
	
	public IAPListener(ManagerCMCC_MM _mm){
		mm = _mm;
	}
	
	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
		
	}

	public void onBeforeDownload() {
		
	}

	/**
	 * Every code other than the three below counts as a failure, so cancellations also report
	 * strPF.
	 */
	public void onBillingFinish(int code, HashMap result) {
		ConstTools.cout("billing finish, status code = " + code);
		// 102、104、1001 视为支付成功
		if (code == 102 || code == 104 || code == 1001) {
			ConstTools.ShowMessage1(ConstValue.strPS);
		} else {
			// 失败
			ConstTools.ShowMessage1(ConstValue.strPF);
		}
	}

	/**
	 * The owning manager's isInitSuccess is only ever set true here, so a failed init leaves it
	 * false and Pay keeps refusing to order.
	 */
	public void onInitFinish(int code) {
		isInitOver = true;
		// 100 为初始化成功
		if (code == 100) {
			mm.isInitSuccess = true;
		}
	}

	public void onQueryFinish(int code, HashMap result) {
	}

	public void onUnsubscribeFinish(int code) {
	}

}
