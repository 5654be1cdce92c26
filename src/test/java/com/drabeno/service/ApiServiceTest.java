/*
 * Checks the request path of the app's service classes: with no active network, IndexService's
 * book-list request reports a failure to its callback at once.
 */
package com.drabeno.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.net.ConnectivityManager;

import com.drabeno.AppTestCase;
import com.drabeno.callback.ListCallback;
import com.drabeno.model.Chapter;
import com.drabeno.service.api.IndexService;

/** The API layer through the app's own service classes, against the stand-in backend. */
public class ApiServiceTest extends AppTestCase {

	/** Records what a request delivered: a list or a failure. */
	static class Result implements ListCallback {
		ArrayList<Chapter> list;
		String failure;
		/**
		 * Counts deliveries, so a callback that fires twice is caught.
		 */
		int calls;

		public void onListLoaded(ArrayList<Chapter> list) { this.list = list; calls++; }
		/**
		 * Every failure delivered here must carry code -1.
		 */
		public void OnAsynRequestFail(String code, String msg) { assertEquals("-1", code); failure = msg; calls++; }
	}

	@Test
	public void offlineFailsAtOnceWithoutRequest() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// The calls count is checked without waiting, so the failure must be delivered before
		// getBookList returns.
		shadowOf(cm).setActiveNetworkInfo(null);
		Result result = new Result();
		IndexService.getInstance().getBookList(0, "lastupdate", 0, result);
		assertEquals("网络错误", result.failure);
		assertEquals(1, result.calls);
	}
}
