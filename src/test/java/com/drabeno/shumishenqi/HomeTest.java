/*
 * Tests the home screen's tabs and back-key dialog, the intro pager, the test-version notice and
 * the version check at launch against BackendServer. Tab taps are checked through the visibility
 * of every singleton fragment and the container that holds the shown one. The intro test sends
 * synthetic touch events to the SwitchLayout pager and advances the main looper's clock so its
 * animations complete. The MainActivity tests set the testCount launch counter in the drabenoTest
 * preferences and the installed versionCode. They then check whether the version dialog appears
 * and which URL its buttons open.
 */
package com.drabeno.shumishenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabeno.AppTestCase;
import com.drabeno.shumishenqi.account.Account;
import com.drabeno.shumishenqi.bookshelf.BookListShelf;
import com.drabeno.shumishenqi.bookstown.BookStown;
import com.drabeno.shumishenqi.setting.Mall;
import com.drabeno.shumishenqi.setting.Setting;
import com.drabeno.widget.SwitchLayout;

public class HomeTest extends AppTestCase {

	/**
	 * Each call builds a new activity through resume.
	 */
	private ZhuyeActivity home() {
		return Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
	}

	/** Taps the tab and checks that only its fragment shows, inside the tab container. */
	private void tap(ZhuyeActivity home, int tab, Fragment shown) {
		home.findViewById(tab).performClick();
		// Runs the fragment change posted by the tap before visibility is checked.
		ShadowLooper.idleMainLooper();
		Fragment[] all = { BookListShelf.getInstance(), BookStown.getInstance(), Account.getInstance(),
				Setting.getInstance(), Mall.getInstance() };
		// Every other fragment must be hidden, not just the tapped one shown.
		for (Fragment f : all)
			assertEquals(f == shown, f.isVisible());
		// The fragment's view must sit directly inside switchContainer.
		assertSame(home.findViewById(R.id.switchContainer), shown.getView().getParent());
	}

	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.tv_hint_msg)).getText().toString();
	}

	@Test
	public void tabsShowTheirFragment() {
		ZhuyeActivity home = home();
		tap(home, R.id.tabBookShelf, BookListShelf.getInstance());
		tap(home, R.id.tabAccount, Account.getInstance());
		tap(home, R.id.tabSetting, Setting.getInstance());
		tap(home, R.id.tabBookTown, BookStown.getInstance());
		tap(home, R.id.tabAccount, Account.getInstance());
	}

	@Test
	public void backAsksBeforeLeavingAndCancelStays() {
		ZhuyeActivity home = home();
		// A back key down on its own opens the exit dialog.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("确定离开客户端？休息一会在回来！", message(dialog));
		dialog.findViewById(R.id.tv_cancel2).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());
	}

	private static void swipeLeft(View pager) {
		long t = SystemClock.uptimeMillis();
		// Starts 10 px from the right edge at mid height; the moves go left 100 px every 10 ms.
		int y = pager.getHeight() / 2, x = pager.getWidth() - 10;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - 100, y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 200, y, 0));
		// The release lands 300 px to the left 30 ms after the down, a fast leftward fling.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x - 300, y, 0));
		// Advancing the clock by a second lets the page animation and posted work run.
		ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	@Test
	public void introPagesSwipeToTheEnterButton() {
		StartScreensActivity intro = Robolectric.buildActivity(StartScreensActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		SwitchLayout pager = (SwitchLayout) intro.findViewById(R.id.start_switchContainer);
		LinearLayout dots = (LinearLayout) intro.findViewById(R.id.start_indicators);
		View enter = intro.findViewById(R.id.begin_use);
		assertEquals(3, pager.getChildCount());
		assertTrue(pager.getWidth() > 0);
		assertEquals(View.VISIBLE, dots.getChildAt(0).getVisibility());
		assertEquals(View.GONE, dots.getChildAt(1).getVisibility());
		assertEquals(View.GONE, enter.getVisibility());

		// A slow drag that a parent takes over goes back to the page.
		long t = SystemClock.uptimeMillis();
		// 50 px over half a second, far slower than a fling.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 10, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 150, 10, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_CANCEL, 150, 10, 0));
		ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
		pager.computeScroll(); // as the next frame's drawing does
		// The pager is back at the first page's offset.
		assertEquals(0, pager.getScrollX());

		swipeLeft(pager);
		// Only the current page's dot is visible.
		assertEquals(View.GONE, dots.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, dots.getChildAt(1).getVisibility());
		assertEquals(View.GONE, enter.getVisibility());

		swipeLeft(pager);
		assertEquals(View.VISIBLE, dots.getChildAt(2).getVisibility());
		// The enter button shows only on the last of the three pages.
		assertEquals(View.VISIBLE, enter.getVisibility());
		enter.performClick();
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(ZhuyeActivity.class.getName(), next.getComponent().getClassName());
		// Entering starts the home screen and finishes the intro.
		assertTrue(intro.isFinishing());
	}

	@Test
	public void testVersionNoticeClosesWithEitherButton() {
		// The property turns the notice on; finally clears it, so later tests don't see the
		// notice.
		System.setProperty("drabeno.testVersion", "true");
		try {
			// Each pass opens a new home screen and closes the notice with one of the two buttons.
			for (int button : new int[] { R.id.tv_cancel2, R.id.tv_confim }) {
				home();
				Dialog dialog = ShadowDialog.getLatestDialog();
				assertEquals("您现在使用的是测试版本，正式上线后此提示自动取消！", message(dialog));
				dialog.findViewById(button).performClick();
				assertFalse(dialog.isShowing());
			}
		} finally {
			System.clearProperty("drabeno.testVersion");
		}
	}

	private static SharedPreferences launches() {
		// The preferences file that holds the testCount launch counter.
		return RuntimeEnvironment.getApplication().getSharedPreferences("drabenoTest", Context.MODE_PRIVATE);
	}

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Idles the main looper for a while real HTTP answers could come in. */
	private static void settle() {
		// Fifteen rounds of 20 ms, about 0.3 s, for cases where nothing should happen, so there is
		// no condition to wait for.
		for (int i = 0; i < 15; i++) {
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	@Test
	public void versionCheckOffersTheDownloadOnBothButtons() {
		for (int button : new int[] { R.id.tv_cancel2, R.id.tv_confim }) {
			// A count past ten makes this launch check the version.
			launches().edit().putInt("testCount", 11).commit();
			MainActivity main = launch();
			waitFor(() -> ShadowDialog.getLatestDialog() != null);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("您现在使用的版本过低，请下载新的版本！", message(dialog));
			dialog.findViewById(button).performClick();
			assertFalse(dialog.isShowing());
			Intent download = shadowOf(main).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, download.getAction());
			// The download address is built from the server's base URL.
			assertEquals(server.baseUrl() + "apk/update.apk", download.getDataString());
			// Cleared so the next pass's wait doesn't find this pass's dialog.
			ShadowDialog.reset();
		}
	}

	@Test
	public void versionReportOnlyPastTenLaunchesThenCounterResets() {
		launches().edit().putInt("testCount", 10).commit();
		launch();
		settle();
		// At 10 the launch only increments the counter and shows nothing.
		assertEquals(11, launches().getInt("testCount", -1));
		assertNull(ShadowDialog.getLatestDialog());

		launch();
		// At 11 the launch resets the counter to 0 before the check's answer arrives.
		assertEquals(0, launches().getInt("testCount", -1));
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
	}

	@Test
	public void upToDateVersionGetsNoPrompt() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// With the installed versionCode raised to 2, the check resets the counter and shows no
		// dialog.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
		launches().edit().putInt("testCount", 11).commit();
		launch();
		settle();
		assertEquals(0, launches().getInt("testCount", -1));
		assertNull(ShadowDialog.getLatestDialog());
	}
}
