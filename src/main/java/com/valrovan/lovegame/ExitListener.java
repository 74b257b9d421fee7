/*
 * Exit callback that ignores both outcomes.
 */
package com.valrovan.lovegame;

import cn.play.dserv.ExitCallBack;

public class ExitListener implements ExitCallBack {

	@Override
	public void cancel() {
	}

	@Override
	public void exit() {
	}
}
