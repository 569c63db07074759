/*
 * Starts the splash screen in Robolectric and saves it as a PNG. It then advances the main looper
 * past the splash delay and builds the main screen from the intent the splash started, so that
 * screen opens as it would in the app, and saves that screen too. NATIVE graphics mode makes
 * drawing produce real pixels, and the target/ directory must already exist or the file write
 * throws.
 */
package com.telnofen.temperaturecalculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric, its host here, and saves a picture of each screen under target/.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		save(splash, "target/splash.png");
		// Two seconds covers the splash's delayed start, which SplashScreenTest shows fires at
		// exactly 2000 ms; a shorter wait leaves getNextStartedActivity null.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity principal = Robolectric.buildActivity(Principal.class, next).setup().get();
		ShadowLooper.idleMainLooper();
		save(principal, "target/principal.png");
	}

	private static void save(Activity activity, String file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// Uses the decor's laid-out size; createBitmap throws if either size is zero.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved " + file);
	}
}
