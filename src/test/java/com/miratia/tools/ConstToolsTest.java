/*
 * Tests ConstTools' preference storage and network check, and CPUTool's readings, on the
 * Robolectric application. Saved values go into the YYS_NSNS preferences under the key's name, and
 * an unset key reads back as "empty". The network counts as available while a connection is
 * connected or connecting.
 */
package com.miratia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConstToolsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void saveAndLoadDataInYYS_NSNS() {
		// A fresh Robolectric application has nothing stored, so LoadData gives its default
		// "empty".
		assertEquals("empty", ConstTools.LoadData(app, ConstValue.Key_PayState));
		ConstTools.SaveData(app, ConstValue.Key_PayState, "paid");
		assertEquals("paid", ConstTools.LoadData(app, ConstValue.Key_PayState));
		// Reads the preference file directly, which confirms both the file name and that
		// Key_PayState is "PayState".
		assertEquals("paid", app.getSharedPreferences("YYS_NSNS", Context.MODE_PRIVATE).getString("PayState", null));
	}

	@Test
	public void networkIsAvailableWhileOneIsConnectedOrConnecting() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Robolectric starts with a connected default network, so this already holds before any
		// change.
		assertTrue(ConstTools.isNetworkAvailable(app));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(State.DISCONNECTED));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(State.DISCONNECTED));
		assertFalse(ConstTools.isNetworkAvailable(app));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(State.CONNECTING));
		assertTrue(ConstTools.isNetworkAvailable(app));
	}

	private static NetworkInfo network(State state) {
		DetailedState detail = state == State.CONNECTING ? DetailedState.CONNECTING : DetailedState.DISCONNECTED;
		// The network type is always mobile here; the first argument to setNetworkInfo picks which
		// slot it fills.
		return ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_MOBILE, 0, true, state);
	}

	@Test
	public void cpuToolReadsThisDevice() {
		// The bounds are loose because they depend on the machine running the test; the frequency
		// may be 0 where cpufreq is absent.
		assertTrue(CPUTool.getNumCores() >= 1);
		assertTrue(CPUTool.getMaxCpuFreq() >= 0);
		assertTrue(CPUTool.getTotalMemory() > 0);
	}
}
