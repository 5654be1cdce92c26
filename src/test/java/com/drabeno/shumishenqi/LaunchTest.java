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

	@Test
	public void launcherShowsSplashThenHomeWithBookTown() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drabeno.shumishenqi");
		assertNotNull(launch);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.main_image).getVisibility());

		// Fade in, hold, then the ad service answers "no ad" and the home screen opens.
		ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ZhuyeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());

		ZhuyeActivity home = Robolectric.buildActivity(ZhuyeActivity.class, next).setup().get();
		BookStown bookStown = BookStown.getInstance();
		assertTrue(bookStown.isAdded());
		assertTrue(bookStown.isVisible());
		assertNotNull(home.findViewById(R.id.tabGroup));
	}
}
