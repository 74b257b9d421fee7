package com.cp360.nsnsxqc.egame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's part under Robolectric: starts MainActivity with a SIM and reads what comes back. */
public class UnityHost {

	/** Starts MainActivity as Unity does, with the given IMSI in the phone (null: no SIM). */
	public static ActivityController<MainActivity> start(String imsi) {
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSubscriberId(imsi);
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** The messages sent to the game so far, as "object.method(text)". */
	public static List<String> sent() {
		return logs(UnityPlayer.TAG);
	}

	public static String lastSent() {
		List<String> sent = sent();
		return sent.isEmpty() ? null : sent.get(sent.size() - 1);
	}

	public static List<String> logs(String tag) {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}
}
