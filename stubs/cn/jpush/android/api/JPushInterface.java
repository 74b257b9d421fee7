// Stand-in for the JPush Android client: logs what it is given, so a run shows the push settings
// and local notifications.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.Set;

/**
 * Every method here only logs its arguments under JPush, unlike the JPush client, which
 * initializes, schedules and silences notifications.
 */
public class JPushInterface {

	private static final String TAG = "JPush";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	public static void init(Context con) {
		Log.i(TAG, "init");
	}

	public static void setSilenceTime(Context con, int startHour, int startMinute, int endHour, int endMinute) {
		Log.i(TAG, String.format("setSilenceTime %02d:%02d-%02d:%02d", startHour, startMinute, endHour, endMinute));
	}

	public static void setPushTime(Context con, Set<Integer> weekDays, int startHour, int endHour) {
		Log.i(TAG, "setPushTime days " + weekDays + " hours " + startHour + "-" + endHour);
	}

	public static void addLocalNotification(Context con, JPushLocalNotification notification) {
		Log.i(TAG, "addLocalNotification " + notification);
	}

	public static void onPause(Context con) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context con) {
		Log.i(TAG, "onResume");
	}
}
