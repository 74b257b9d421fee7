/*
 * Checks PushTools' local notifications and push hours through what the JPush classes log. A
 * notification's fire time is read from the last word of the logged line and compared with the
 * clock taken just before the push.
 */
package com.miratia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cp360.nsnsxqc.egame.UnityHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushToolsTest {

	private final PushTools push = new PushTools(RuntimeEnvironment.getApplication());

	/** Pushes one local notification and returns how many ms from now it fires. */
	private long pushAndGetDelay(String deltaTime) {
		long before = System.currentTimeMillis();
		push.localPush("title", "info", deltaTime);
		List<String> logs = UnityHost.logs("JPush");
		String last = logs.get(logs.size() - 1);
		assertTrue(last, last.contains("'title': 'info'"));
		// The log line ends with "at <epoch ms>"; for example, 1000060000 logged after before =
		// 1000000000 gives 60000.
		return Long.parseLong(last.substring(last.lastIndexOf(' ') + 1)) - before;
	}

	@Test
	public void localPushFiresDeltaTimeMillisFromNow() {
		long delay = pushAndGetDelay("60000");
		assertTrue("delay " + delay, delay >= 60000 && delay < 61000);
	}

	@Test
	public void badOrNegativeDeltaTimeFiresNow() {
		for (String deltaTime : new String[] { "-5000", "soon", null }) {
			long delay = pushAndGetDelay(deltaTime);
			// Negative, non-numeric and null delays all give a fire time within one second of now.
			assertTrue(deltaTime + ": delay " + delay, delay >= 0 && delay < 1000);
		}
	}

	@Test
	public void setPushTimeAllowsTenToTwentyTwoEveryDay() {
		push.setPushTime();
		// get(0) works because this PushTools is built without starting MainActivity, so nothing
		// else has been logged on the JPush tag.
		assertEquals("setPushTime days [0, 1, 2, 3, 4, 5, 6] hours 10-22", UnityHost.logs("JPush").get(0));
	}
}
