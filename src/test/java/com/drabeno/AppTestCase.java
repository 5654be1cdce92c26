/*
 * Gives each Robolectric test a fresh BackendServer and points the app at it through the
 * drabeno.api.baseUrl system property, removing both after the test. Before that it nulls the
 * static instance fields of the app's singletons and several static fields of the app and its
 * SDKs, so no state passes from one test to the next. The helpers report whether any thread is
 * still running a class and pump the main looper until an asynchronous condition holds.
 */
package com.drabeno;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.drabeno.standin.BackendServer;

/**
 * Base of the app's tests: a fresh stand-in backend per test, the app pointed at it through its
 * setting, and the app's singletons cleared so that each test starts like a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	/**
	 * Each named class must declare a static field called instance; a missing class or field makes
	 * every test fail in setup.
	 */
	private static final String[] SINGLETONS = { "com.drabeno.service.DrabenoService",
			"com.drabeno.service.api.IndexService", "com.drabeno.service.api.UserService",
			"com.drabeno.service.api.ChapterService", "com.drabeno.shumishenqi.bookstown.BookStown",
			"com.drabeno.shumishenqi.setting.Setting", "com.drabeno.shumishenqi.setting.Mall",
			"com.drabeno.shumishenqi.account.Account", "com.drabeno.shumishenqi.bookshelf.BookListShelf",
			"com.drabeno.widget.ItemMenu" };

	protected BackendServer server;

	@Before
	public void startServer() throws Exception {
		for (String name : SINGLETONS) {
			Field field = Class.forName(name).getDeclaredField("instance");
			field.setAccessible(true);
			field.set(null, null);
		}
		com.drabeno.entity.ReaderSetting.mReaderSetting = null;
		Field listener = com.umeng.update.UmengUpdateAgent.class.getDeclaredField("listener");
		listener.setAccessible(true);
		listener.set(null, null);
		cn.sharesdk.framework.ShareSDK.clearTestUsers();
		server = BackendServer.start(0);
		// Set only after start, since the base URL is known only then.
		System.setProperty("drabeno.api.baseUrl", server.baseUrl());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("drabeno.api.baseUrl");
	}

	/** Whether a live thread is running code of the named class. */
	protected static boolean running(String className) {
		// Scans every live thread's stack, so a class counts while any of its frames appears
		// anywhere.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement frame : stack)
				if (frame.getClassName().equals(className))
					return true;
		return false;
	}

	/** Runs the main looper until the condition holds, waiting for HTTP answers in between. */
	protected static void waitFor(BooleanSupplier condition) {
		// At most 500 rounds with 20 ms sleeps, about ten seconds, before the final check fails
		// the test.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// One more idle runs whatever the last answer posted before the condition is judged.
		ShadowLooper.idleMainLooper();
		assertTrue("condition not reached", condition.getAsBoolean());
	}
}
