/*
 * Launches the app twice through its launcher intent and checks where the splash screen leads each
 * time: first to the intro screens, then to the home screen with the book town fragment attached
 * and visible. Both launches go through launchToNext and must run in this order within one test.
 */
package com.drabeno.shumishenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.content.Intent;
import android.view.View;

import com.drabeno.AppTestCase;
import com.drabeno.shumishenqi.bookstown.BookStown;

public class LaunchTest extends AppTestCase {

	/** Starts the app from its launcher intent and returns what the splash opens next. */
	private static Intent launchToNext() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drabeno.shumishenqi");
		// The package manager gives null when the package has no launcher activity, so the test
		// fails here instead of inside buildActivity.
		assertNotNull(launch);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_image).getVisibility());

		// Fade in, hold, then the ad service answers "no ad" and the next screen opens.
		ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
		// Once the looper has been advanced, the splash must have finished itself; the intent it
		// started is then taken off the shadow's queue.
		assertTrue(main.isFinishing());
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void launcherShowsSplashThenIntroOnFirstLaunchThenHomeWithBookTown() {
		assertEquals(StartScreensActivity.class.getName(), launchToNext().getComponent().getClassName());

		Intent next = launchToNext();
		assertEquals(ZhuyeActivity.class.getName(), next.getComponent().getClassName());

		ZhuyeActivity home = Robolectric.buildActivity(ZhuyeActivity.class, next).setup().get();
		BookStown bookStown = BookStown.getInstance();
		assertTrue(bookStown.isAdded());
		assertTrue(bookStown.isVisible());
		assertNotNull(home.findViewById(R.id.tabGroup));
	}
}
