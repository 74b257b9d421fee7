/*
 * Drives MainActivity's channel 0 billing under Robolectric with a 46000 IMSI, then checks what
 * UnitySendMessage delivered or which toast appeared. Most tests set app info before paying, and
 * Purchase.init only answers 100 when both the id and the key are non-empty. Purchase's order
 * answer is static and outlives a test, so the @After method sets it back to unpaid.
 */
package com.cmcc.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cp360.nsnsxqc.egame.MainActivity;
import com.cp360.nsnsxqc.egame.UnityHost;
import com.miratia.tools.ConstValue;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManagerCMCC_MMTest {

	private MainActivity startOnMM() {
		MainActivity act = UnityHost.start("460001234567890").get();
		act.InitChannel("0");
		return act;
	}

	@After
	public void unpaidAgain() {
		Purchase.answerOrdersForTest(Purchase.ORDER_UNPAID);
	}

	@Test
	public void payAfterSetAppInfoAnswersUnpaid() {
		MainActivity act = startOnMM();
		// A non-empty id and key let Purchase.init succeed, so the later order reaches the answer
		// Purchase is set to give.
		act.SetAppInfo("300008", "APPKEY");
		act.Pay("30000800001", "gold");
		assertEquals("AndroidObject.ShowMessage1(" + ConstValue.strPF + ")", UnityHost.lastSent());
	}

	@Test
	public void onlyCodes102And104And1001ArePaid() {
		MainActivity act = startOnMM();
		act.SetAppInfo("300008", "APPKEY");
		// Each of the three codes is set as the order answer before its own Pay, and each one must
		// reach the game as the paid message.
		for (int code : new int[] { 102, 104, 1001 }) {
			Purchase.answerOrdersForTest(code);
			act.Pay("30000800001", "gold");
			assertEquals("AndroidObject.ShowMessage1(" + ConstValue.strPS + ")", UnityHost.lastSent());
		}
	}

	@Test
	public void payWithoutInitSuccessShowsToastAndOrdersNothing() {
		MainActivity act = startOnMM();
		// An empty key makes Purchase.init answer 101, so Pay is refused with a toast and no order
		// is placed.
		act.SetAppInfo("300008", "");
		act.Pay("30000800001", "gold");
		assertEquals(ConstValue.Message_Pay_Init, ShadowToast.getTextOfLatestToast());
		assertEquals(2, UnityHost.sent().size()); // SetOperator and SetQuality only: no order answered
	}

	@Test
	public void payBeforeInitWaitsForInitOver() throws InterruptedException {
		MainActivity act = startOnMM();
		act.Pay("30000800001", "gold");
		assertEquals(ConstValue.Message_Pay_Init, ShadowToast.getTextOfLatestToast());
		// Polls up to 200 times at 10 ms each, about 2 s, until the Unity log holds "wait time =
		// 1", so init only finishes after the pay has begun waiting.
		for (int i = 0; i < 200 && !UnityHost.logs("Unity").contains("wait time = 1"); i++) {
			Thread.sleep(10);
		}
		act.SetAppInfo("300008", "APPKEY"); // init over: the wait ends
		assertTrue(UnityHost.logs("Unity").contains("wait time = 1"));
	}
}
