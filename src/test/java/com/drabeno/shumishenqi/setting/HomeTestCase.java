/*
 * Helpers for the settings-package tests. startHome follows the launcher path from MainActivity to
 * ZhuyeActivity. tap and tapRow click a view and then run whatever the click posted. started and
 * open take the intent an activity last started, check which screen it names and build that
 * screen, because Robolectric records started activities instead of launching them. Tests log in
 * first and then start the home screen.
 */
package com.drabeno.shumishenqi.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.drabeno.AppTestCase;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.model.Chapter;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.MainActivity;
import com.drabeno.shumishenqi.ZhuyeActivity;

/** Starts the app as its launcher does and follows the screens it opens. */
abstract class HomeTestCase extends AppTestCase {

	/** The home screen, reached from the launcher intent through the splash on a later launch. */
	static ActivityController<ZhuyeActivity> startHome() {
		// Marks the first launch as done, so MainActivity takes its later-launch path.
		RuntimeEnvironment.getApplication().getSharedPreferences("drabenoStart", Activity.MODE_PRIVATE).edit()
				.putBoolean("firstLaunch", false).commit();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drabeno.shumishenqi");
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Runs the main-looper tasks that fall due within 3.5 seconds of fake time. The splash
		// must have started the home screen by then, or the next line gets a null intent.
		ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
		return Robolectric.buildActivity(ZhuyeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	static ZhuyeActivity home() {
		return startHome().get();
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The intent the activity started last, checked to open the given screen. */
	static Intent started(Activity from, Class<?> screen) {
		// Takes the intent off Robolectric's queue, so a second call gets the next started
		// activity, or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The screen the activity started last, created and shown. */
	static <T extends Activity> T open(Activity from, Class<T> screen) {
		return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
	}

	/** Taps the list's row at the given data position (the refresh header comes first). */
	static void tapRow(ListView list, int position) {
		// Child views hold only the visible rows, headers included, and performItemClick's
		// position also counts headers. With one header, no scrolling and position 2, the child
		// index and the adapter position are both 3, and the id passed is 2.
		int row = position + list.getHeaderViewsCount() - list.getFirstVisiblePosition();
		list.performItemClick(list.getChildAt(row), position + list.getHeaderViewsCount(), position);
		ShadowLooper.idleMainLooper();
	}

	/** Logs the user in as the account tab does; the stand-in creates the account with 100 points. */
	void login(String name) {
		// A one-element array lets the anonymous callback set the flag that waitFor checks.
		final boolean[] done = new boolean[1];
		UserService.getInstance().login(name, "secret", new ChapterCallback() {
			@Override
			public void OnGetOneDone(Chapter user) {
				done[0] = true;
			}

			@Override
			public void OnAsynRequestFail(String code, String msg) {
				fail(msg);
			}
		});
		waitFor(() -> done[0]);
	}
}
