/*
 * Adapts the China Telecom LoveGame SDK to ManagerParent. The constructor creates the pay and exit
 * listeners and initialises EgamePay at once. Every SDK call after that is posted to the UI
 * thread. Pay passes the pay code and description as a parameter map. OnExit shows the SDK exit
 * dialog and tells Unity whether to quit. SetAppInfo does nothing.
 */
package com.valrovan.lovegame;

import android.app.Activity;
import android.content.Context;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.caltarel.parent.ManagerParent;
import com.unity3d.player.UnityPlayer;
import com.miratia.tools.ConstTools;

import java.util.HashMap;

public class ManagerCTCC_LoveGame implements ManagerParent {

	private Activity act = null;
	private Context con = null;
	private PayListener payListener = null;
	private ExitListener exitListener = null;

	public ManagerCTCC_LoveGame(Context _con) {
		con = _con;
		act = (Activity) con;
		payListener = new PayListener();
		exitListener = new ExitListener();
		// Init runs here, so EgamePay is ready as soon as InitChannel builds this manager and
		// before any Pay.
		Init();
	}

	private void Init() {
		EgamePay.init(con);
	}

	@Override
	public void Pay(final String payCode, final String payDes) {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The SDK reads the billing point from "toolsAlias" and its text from "toolsDesc".
				HashMap<String, String> payParams = new HashMap<String, String>();
				// 计费点
				payParams.put("toolsAlias", payCode);
				payParams.put("toolsDesc", payDes);
				EgamePay.pay(con, payParams, payListener);
			}
		});
	}

	/**
	 * Not part of ManagerParent, so BaseTools never calls this. It uses the ExitListener, which
	 * ignores both outcomes.
	 */
	public void exit() {
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.exit(con, exitListener);
			}
		});

	}

	@Override
	public void SetAppInfo(String appID, String appKey) {

	}

	@Override
	public void OnPause(final Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				EgameAgent.onPause(con);
			}
		});
	}

	@Override
	public void OnResume(final Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				EgameAgent.onResume(con);
			}
		});
	}

	@Override
	public void OnExit(final Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Both outcomes go to Unity: DoQuitGame when the user confirms, CancelQuitGame
				// when they back out, each with an empty argument.
				CheckTool.exit(con, new ExitCallBack() {
					
					@Override
					public void exit() {
						UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "DoQuitGame", "");
					}
					
					@Override
					public void cancel() {
						UnityPlayer.UnitySendMessage(ConstTools.strUnityObj, "CancelQuitGame", "");
					}
				});
			}
		});
	}

	@Override
	public void OnMoreGame(Context con) {
		act.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// This passes the stored activity, not the context argument.
				CheckTool.more(act);
			}
		});
	}

}
