/*
 * Checks MainActivity's channel 1 billing with a 46001 SIM through the Utils billing entry: pay
 * results, more games, and pause and resume forwarding. Utils' answer flag is static and outlives
 * a test, so the @After method restores FAILED.
 */
package com.talrevio.wostore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cp360.nsnsxqc.egame.MainActivity;
import com.cp360.nsnsxqc.egame.UnityHost;
import com.miratia.tools.ConstValue;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MangerCUCC_WoStoreTest {

	private static final String UNICOM = "460011234567890";

	@After
	public void unpaidAgain() {
		Utils.answerPaymentsForTest(Utils.FAILED);
	}

	@Test
	public void payAnswersFailedOrPaidByFlag() {
		MainActivity act = UnityHost.start(UNICOM).get();
		act.InitChannel("1");
		act.Pay("001", "gold");
		// Utils answers flag 2 by default, and that reaches the game as the failed message.
		assertEquals("AndroidObject.ShowMessage1(" + ConstValue.strPF + ")", UnityHost.lastSent());
		Utils.answerPaymentsForTest(Utils.PAID);
		act.Pay("001", "gold");
		assertEquals("AndroidObject.ShowMessage1(" + ConstValue.strPS + ")", UnityHost.lastSent());
	}

	@Test
	public void moreGameReachesWoStore() {
		MainActivity act = UnityHost.start(UNICOM).get();
		act.InitChannel("1");
		act.OnMoreGame();
		assertTrue(UnityHost.logs("WoStoreUtils").contains("MoreGame"));
	}

	@Test
	public void pauseAndResumeReachWoStore() {
		ActivityController<MainActivity> game = UnityHost.start(UNICOM);
		game.get().InitChannel("1");
		game.pause().resume();
		// These two are the whole WoStoreUtils log, which shows that start-up and InitChannel log
		// nothing on that tag.
		assertEquals(Arrays.asList("onPause", "onResume"), UnityHost.logs("WoStoreUtils"));
	}
}
