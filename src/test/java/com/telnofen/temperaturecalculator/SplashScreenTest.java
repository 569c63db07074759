/*
 * Checks the splash timing: it starts Principal and finishes after exactly 2000 ms, not before. It
 * also checks that the splash finishes only when a result comes back as RESULT_CANCELED.
 */
package com.telnofen.temperaturecalculator;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void opensPrincipalAfterTwoSecondsAndFinishes() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
		// At 1999 ms the delayed task has not run, so nothing has started yet.
		ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		// One more millisecond reaches the 2000 ms mark.
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(Principal.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void resultCanceledFinishes() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		// RESULT_OK with request code 1 leaves the splash open; only the cancel on the next line
		// finishes it.
		splash.onActivityResult(1, Activity.RESULT_OK, null);
		assertFalse(splash.isFinishing());
		splash.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}
}
