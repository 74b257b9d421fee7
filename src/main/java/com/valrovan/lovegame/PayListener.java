/*
 * Reports LoveGame pay outcomes to Unity. Success sends strPS and failure sends strPF, whatever
 * the error code. A cancel sends nothing.
 */
package com.valrovan.lovegame;

import cn.egame.terminal.paysdk.EgamePayListener;

import com.miratia.tools.ConstTools;
import com.miratia.tools.ConstValue;

import java.util.Map;

public class PayListener implements EgamePayListener {

	@Override
	public void payCancel(Map<String, String> params) {
	}

	@Override
	public void payFailed(Map<String, String> params, int errorCode) {
		ConstTools.ShowMessage1(ConstValue.strPF);
	}

	@Override
	public void paySuccess(Map<String, String> params) {
		ConstTools.ShowMessage1(ConstValue.strPS);
	}

}
