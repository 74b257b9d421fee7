package com.cp360.nsnsxqc.egame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Button;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the game's part. Starts MainActivity with the IMSI in -Dimsi (none: no SIM), then calls
 * MainActivity's methods by name as given in -Dcalls ("Method arg arg; Method arg ..."), printing what comes
 * back: logged lines (UnitySendMessage is what the game receives), toasts and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		MainActivity act = UnityHost.start(System.getProperty("imsi")).get();
		System.out.println("started " + act.getPackageName() + "/" + act.getLocalClassName());
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + call.trim());
			Object[] args = new Object[words.length - 1];
			System.arraycopy(words, 1, args, 0, args.length);
			Class<?>[] types = new Class<?>[args.length];
			Arrays.fill(types, String.class);
			Method method = MainActivity.class.getMethod(words[0], types);
			CharSequence toast = ShadowToast.getTextOfLatestToast();
			Dialog dialog = ShadowDialog.getLatestDialog();
			method.invoke(act, args);
			if (ShadowToast.getTextOfLatestToast() != toast) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog() instanceof AlertDialog) {
				AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
				Button yes = shown.getButton(AlertDialog.BUTTON_POSITIVE);
				Button no = shown.getButton(AlertDialog.BUTTON_NEGATIVE);
				System.out.println("dialog: " + shadowOf(shown).getMessage()
						+ " [" + yes.getText() + "] [" + no.getText() + "]");
			}
		}
	}
}
