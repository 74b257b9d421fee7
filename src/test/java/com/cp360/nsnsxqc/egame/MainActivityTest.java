/*
 * Checks MainActivity's start-up messages, SIM operator detection, log switching, channel routing,
 * toasts and lifecycle forwarding. Each test starts the activity through UnityHost with a chosen
 * IMSI, then reads the Robolectric log and toast shadows. SetLogState changes static ConstTools
 * fields, so the @After method turns logging back on and restores the Unity tag for the next test.
 */
package com.cp360.nsnsxqc.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.miratia.tools.ConstTools;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@After
	public void restoreLog() {
		ConstTools.isShowLog = true;
		ConstTools.strLogTag = "Unity";
	}

	@Test
	public void startSendsOperatorAndQualityAndSetsQuietHours() {
		UnityHost.start("460001234567890");
		// The 46000 IMSI gives operator 0, which is sent first; the quality level follows as the
		// second message.
		assertEquals("AndroidObject.SetOperator(0)", UnityHost.sent().get(0));
		assertTrue(UnityHost.sent().get(1).matches("AndroidObject\\.SetQuality\\((Low|Medium|High)\\)"));
		assertTrue(UnityHost.logs("JPush").contains("setSilenceTime 22:00-08:45"));
	}

	@Test
	public void simOperatorComesFromTheImsiPrefix() {
		MainActivity act = UnityHost.start(null).get();
		assertEquals("AndroidObject.SetOperator(-1)", UnityHost.sent().get(0));
		// Each pair is an IMSI prefix and the GetSIMType result it should give: 0, 1 or 2 for the
		// prefixes the code groups together, and -1 for any other prefix.
		String[][] cases = { { "46000", "0" }, { "46002", "0" }, { "46007", "0" }, { "46001", "1" }, { "46006", "1" },
				{ "46003", "2" }, { "46005", "2" }, { "46011", "2" }, { "46009", "-1" }, { "31026", "-1" } };
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		for (String[] c : cases) {
			// The SIM is changed after start, which shows that GetSIMType reads the subscriber id
			// again on every call.
			shadowOf(tm).setSubscriberId(c[0] + "1234567890");
			// The prefix is the assertion message, so a failure names its case.
			assertEquals(c[0], c[1], Integer.toString(ConstTools.GetSIMType(act)));
		}
	}

	@Test
	public void setLogStateGatesLogAndMessages() {
		MainActivity act = UnityHost.start("460001234567890").get();
		// With "false", neither cout nor ShowMessage produces anything, so the GameLog tag stays
		// empty and no toast has been shown since start.
		act.SetLogState("GameLog", "false");
		ConstTools.cout("hidden");
		ConstTools.ShowMessage("hidden");
		assertTrue(UnityHost.logs("GameLog").isEmpty());
		assertNull(ShadowToast.getTextOfLatestToast());
		act.SetLogState("GameLog", "true");
		ConstTools.cout("shown");
		ConstTools.ShowMessage("shown");
		assertEquals("shown", UnityHost.logs("GameLog").get(0));
		assertEquals("shown", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void initChannelRoutesBySimOrLeavesNoManager() {
		MainActivity noSim = UnityHost.start(null).get();
		noSim.InitChannel("24");
		// With no SIM, InitChannel only shows a toast and sets up no billing, so Pay answers
		// PayError(5000).
		assertEquals("未找到sim卡!", ShadowToast.getTextOfLatestToast());
		noSim.Pay("001", "gold");
		assertEquals("AndroidObject.PayError(5000)", UnityHost.lastSent());

		MainActivity unicom = UnityHost.start("460011234567890").get();
		unicom.InitChannel("0"); // MM only with a China Mobile SIM
		unicom.Pay("001", "gold");
		assertEquals("AndroidObject.PayError(5000)", UnityHost.lastSent());
		unicom.InitChannel("3"); // a channel without billing
		unicom.Pay("002", "gold");
		assertEquals("AndroidObject.PayError(5000)", UnityHost.lastSent());
		unicom.InitChannel("5"); // routed by the SIM: Wo Store
		unicom.Pay("003", "gold");
		// This pay is the first line on WoStoreUtils because no pause or resume has happened since
		// start.
		assertTrue(UnityHost.logs("WoStoreUtils").get(0).startsWith("pay 003"));
	}

	@Test
	public void showToastShowsTheText() {
		UnityHost.start(null).get().ShowToast("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pauseAndResumeReachJPush() {
		ActivityController<MainActivity> game = UnityHost.start(null);
		game.pause().resume();
		List<String> jpush = UnityHost.logs("JPush");
		// Only the last two JPush lines are compared, because start-up has already logged its
		// settings under that tag.
		assertEquals(Arrays.asList("onPause", "onResume"), jpush.subList(jpush.size() - 2, jpush.size()));
	}
}
