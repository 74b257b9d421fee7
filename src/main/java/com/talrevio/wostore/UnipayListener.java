/*
 * Turns Wo Store pay results into the ConstValue success or failure string sent to Unity.
 */
package com.talrevio.wostore;

import com.unicom.dcLoader.Utils;
import com.miratia.tools.ConstTools;
import com.miratia.tools.ConstValue;

public class UnipayListener implements Utils.UnipayPayResultListener {

	@Override
	public void PayResult(String paycode, int flag, int flag2, String error) {
		// Only flag 1 and flag 2 are reported. Any other flag sends nothing to Unity.
		switch (flag) {
		case 1://成功
			ConstTools.ShowMessage1(ConstValue.strPS);
			break;
		case 2://失败
			ConstTools.ShowMessage1(ConstValue.strPF);
			break;
		default:
			break;
		}
	}

}
