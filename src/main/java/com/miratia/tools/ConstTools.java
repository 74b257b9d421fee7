/*
 * Static helpers shared by the payment code. It covers logging behind a switch, messages to the
 * Unity object, toasts on the registered main activity, a network check, carrier detection from
 * the IMSI prefix, a quality tier from CPU and RAM figures, and string storage in one
 * SharedPreferences file. SetMainActivity must be called before either toast method.
 */
package com.miratia.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class ConstTools {

	/**
	 * Name of the Unity GameObject that every UnitySendMessage call from this code targets.
	 */
	public static String strUnityObj = "AndroidObject";
	public static boolean isShowLog = true;
	public static String strLogTag = "Unity";
	private static Activity actMain = null;

	public static void SetMainActivity(Activity main) {
		actMain = main;
	}

	public static void cout(String str) {
		if (isShowLog) {
			Log.i(strLogTag, str);
		}
	}

	/**
	 * Unity's ShowMessage1 receives the raw string, which is ConstValue.strPS or strPF in the
	 * payment listeners.
	 */
	public static void ShowMessage1(String result) {
		UnityPlayer.UnitySendMessage(strUnityObj, "ShowMessage1", result);
	}

	/**
	 * This toast only shows while logging is on, unlike ForceShowMessage.
	 */
	public static void ShowMessage(final String message) {
		if (isShowLog) {
			actMain.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(actMain, message, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	public static void ForceShowMessage(final String msg) {
		actMain.runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(actMain, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	// 网络链接检测...
	public static boolean isNetworkAvailable(Context context) {
		try {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivity != null) {
				// Returns true as soon as any interface reports connected or connecting. No
				// interfaces, a null manager or any Throwable all give false.
				NetworkInfo[] info = connectivity.getAllNetworkInfo();
				if (info != null) {
					for (int i = 0; i < info.length; i++) {
						if (info[i].isConnectedOrConnecting()) {
							return true;
						}
					}
				}
			}
			return false;
		} catch (Throwable ignored) {
			return false;
		}
	}

	// 获取sim卡类型
	public static int GetSIMType(Activity act) {
		// 移动
		// 46000 46002 46007
		// 联通:
		// 46001 46006
		// 电信:
		// 46003 46005 46011
		TelephonyManager tm = (TelephonyManager) act
				.getSystemService(Context.TELEPHONY_SERVICE);
		// getSubscriberId can return null, for example with no SIM, and that leaves SIM_NONE. The
		// prefix match gives, for example, "46001…" SIM_CUCC. An unlisted prefix also stays
		// SIM_NONE.
		String imsi = tm.getSubscriberId();
		byte bType = ConstValue.SIM_NONE;
		if (imsi != null) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {
				bType = ConstValue.SIM_CMCC;
			} else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
				bType = ConstValue.SIM_CUCC;
			} else if (imsi.startsWith("46003") || imsi.startsWith("46005")
					|| imsi.startsWith("46011")) {
				bType = ConstValue.SIM_CTCC;
			}
		}
		return bType;
	}

	// 获取显示的画质质量
	public static String GetShowQuality() {
		// An exact core count of 4 or 2 needs a higher frequency than the "more than" case. For
		// example, 4 cores at 1300000 with 2048 RAM is not High but Medium, 4 cores at 1400000
		// with 2048 RAM is High, and 2 cores at 1200000 is Low.
		String res = "Low";
		int cpuCoresNum = CPUTool.getNumCores();
		int cpuMaxFreq = CPUTool.getMaxCpuFreq();
		long ram = CPUTool.getTotalMemory();
		if ((cpuCoresNum > 4 && cpuMaxFreq >= 1300000 && ram >= 1300)
				|| (cpuCoresNum == 4 && cpuMaxFreq >= 1400000 && ram >= 1300)) {
			res = "High";
		} else if ((cpuCoresNum > 2 && cpuMaxFreq >= 1000000 && ram >= 768)
				|| (cpuCoresNum == 2 && cpuMaxFreq >= 1400000 && ram >= 768)) {
			res = "Medium";
		}
		cout("cpuCoresNum" + cpuCoresNum);
		cout("cpuMaxFreq" + cpuMaxFreq);
		cout("ram" + ram);
		return res;
	}

	// 存储数据
	public static void SaveData(Context con,String key, String value) {
		SharedPreferences prefs = con.getSharedPreferences(ConstValue.Database_Name, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously and blocks the calling thread until the value is stored.
		editor.commit();
	}
	
	// 获取数据
	public static String LoadData(Context con,String key) {
		SharedPreferences prefs = con.getSharedPreferences(ConstValue.Database_Name, Context.MODE_PRIVATE);
		// A missing key returns "empty", the same text as ConstValue.PayState_Empty.
		return prefs.getString(key, "empty");
	}

}
