/*
 * Checks MainActivity's channel 2 billing with a 46003 SIM through the egame classes: pay answers,
 * the exit dialog and the messages its buttons send, more games, and lifecycle forwarding. click
 * presses a button on the latest dialog and then idles the main looper so the click's posted work
 * runs before the assert. EgamePay's paid flag is static and outlives a test, so the @After method
 * resets it.
 */
package com.valrovan.lovegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.cp360.nsnsxqc.egame.MainActivity;
import com.cp360.nsnsxqc.egame.UnityHost;
import com.miratia.tools.ConstValue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ManagerCTCC_LoveGameTest {

	private static final String TELECOM = "460031234567890";

	private MainActivity startOnEgame() {
		MainActivity act = UnityHost.start(TELECOM).get();
		act.InitChannel("2");
		return act;
	}

	private static void click(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		// The dialog delivers its click through a main-looper message; without idling, the
		// listener may not have run and lastSent would still be the earlier message.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@After
	public void unpaidAgain() {
		EgamePay.answerPaidForTest(false);
	}

	@Test
	public void payAnswersFailedOrPaid() {
		MainActivity act = startOnEgame();
		act.Pay("TOOL1", "gold");
		assertEquals("AndroidObject.ShowMessage1(" + ConstValue.strPF + ")", UnityHost.lastSent());
		EgamePay.answerPaidForTest(true);
		act.Pay("TOOL1", "gold");
		assertEquals("AndroidObject.ShowMessage1(" + ConstValue.strPS + ")", UnityHost.lastSent());
	}

	@Test
	public void exitGameAsksAndSendsTheAnswer() {
		MainActivity act = startOnEgame();
		act.OnExitGame();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("AndroidObject.DoQuitGame()", UnityHost.lastSent());
		// The second exit opens a new dialog, which getLatestDialog then returns for the negative
		// click.
		act.OnExitGame();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("AndroidObject.CancelQuitGame()", UnityHost.lastSent());
	}

	@Test
	public void exitAsksWithExitListener() {
		// The manager is built directly, without InitChannel; after cancel only the two start-up
		// messages exist, so cancelling sends nothing to the game.
		new ManagerCTCC_LoveGame(UnityHost.start(TELECOM).get()).exit();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, UnityHost.sent().size());
	}

	@Test
	public void moreGameReachesCheckTool() {
		startOnEgame().OnMoreGame();
		// More games go straight to CheckTool.more, which logs the only line on that tag.
		assertEquals(Arrays.asList("more"), UnityHost.logs("CheckTool"));
	}

	@Test
	public void pauseAndResumeReachEgameAgent() {
		ActivityController<MainActivity> game = UnityHost.start(TELECOM);
		game.get().InitChannel("2");
		game.pause().resume();
		assertEquals(Arrays.asList("onPause", "onResume"), UnityHost.logs("EgameAgent"));
	}
}
