// Stand-in for China Telecom egame's CheckTool: exit asks the player in a plain two-button dialog,
// more (more games) is logged.
package cn.play.dserv;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class CheckTool {

	private static final String TAG = "CheckTool";

	public static void exit(Context con, final ExitCallBack callBack) {
		new AlertDialog.Builder(con)
				.setMessage("退出游戏?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				})
				.show();
	}

	public static void more(Context con) {
		Log.i(TAG, "more");
	}
}
