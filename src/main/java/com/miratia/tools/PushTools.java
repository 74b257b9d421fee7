/*
 * Wraps JPush push-service calls around one Android Context held in a public field, which every
 * method passes to the SDK. InitPush sets debug mode, initializes the SDK and then applies a quiet
 * period, so it should run before the other calls. localPush schedules a one-off local
 * notification, and OnPause/OnResume forward activity lifecycle events.
 */
package com.miratia.tools;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PushTools {
	public Context con = null;

	public PushTools(Context con) {
		this.con = con;
	}

	public void InitPush(boolean isDebug) {
		JPushInterface.setDebugMode(isDebug);
		JPushInterface.init(con);
		setSilenceTime();
	}

	public void localPush(String title, String info, String deltaTime) {
		int iDeltaTime;
		try {
			// deltaTime is a millisecond offset. For example, "1500" fires 1.5 s from now, while
			// negative or unparsable text becomes 0 and fires immediately.
			iDeltaTime = Integer.parseInt(deltaTime);
			iDeltaTime = Math.max(0, iDeltaTime);
		} catch (Exception e) {
			iDeltaTime = 0;
			e.printStackTrace();
		}
		JPushLocalNotification ln = new JPushLocalNotification();
		ln.setBuilderId(0);
		ln.setTitle(title);
		ln.setContent(info);
		ln.setNotificationId(11111111);
		Date date = new Date(System.currentTimeMillis() + iDeltaTime);
		ln.setBroadcastTime(date);

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("name", "jpush");
		map.put("test", "111");
		JSONObject json = new JSONObject(map);
		ln.setExtras(json.toString());

		JPushInterface.addLocalNotification(con, ln);
	}

	// 设置某时间段内通知为静音型
	private void setSilenceTime() {
		// The window runs from 22:00 past midnight to 08:45.
		int startHour = 22;
		int startMinute = 0;
		int endHour = 8;
		int endMinute = 45;
		JPushInterface.setSilenceTime(con, startHour, startMinute, endHour,
				endMinute);
	}

	// 设置允许推送的时段（每天 10 点到 22 点）
	public void setPushTime() {
		int startime = 10;
		int endtime = 22;
		Set<Integer> days = new HashSet<Integer>();
		days.add(0);
		days.add(1);
		days.add(2);
		days.add(3);
		days.add(4);
		days.add(5);
		days.add(6);
		JPushInterface.setPushTime(con, days, startime, endtime);
	}

	public void OnPause() {
		JPushInterface.onPause(con);
	}

	public void OnResume() {
		JPushInterface.onResume(con);
	}
}
