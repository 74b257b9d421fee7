// Stand-in for JPush's local notification: keeps what it is given; toString tells it.
package cn.jpush.android.data;

import java.util.Date;

public class JPushLocalNotification {

	private int builderId;
	private long notificationId;
	private String title;
	private String content;
	private String extras;
	private long broadcastTime;

	public void setBuilderId(int builderId) {
		this.builderId = builderId;
	}

	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setExtras(String extras) {
		this.extras = extras;
	}

	public void setBroadcastTime(Date date) {
		broadcastTime = date.getTime();
	}

	@Override
	public String toString() {
		return "#" + notificationId + " builder " + builderId + " '" + title + "': '" + content + "' "
				+ extras + " at " + broadcastTime;
	}
}
