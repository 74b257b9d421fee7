// Stand-in for China Telecom egame's exit callback.
package cn.play.dserv;

public interface ExitCallBack {

	void exit();

	void cancel();
}
