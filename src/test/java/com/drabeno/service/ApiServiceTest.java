package com.drabeno.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.net.ConnectivityManager;

import com.drabeno.AppTestCase;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.callback.ListCallback;
import com.drabeno.callback.MessageCallback;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.PageList;
import com.drabeno.model.Chapter;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.api.UserService;

/** The API layer through the app's own service classes, against the stand-in backend. */
public class ApiServiceTest extends AppTestCase {

	/** Records what a request delivered: a list, a message, an entity or a failure. */
	static class Result implements ListCallback, MessageCallback, ChapterCallback {
		ArrayList<Chapter> list;
		String message, failure;
		Chapter one;
		int calls;

		public void onListLoaded(ArrayList<Chapter> list) { this.list = list; calls++; }
		public void OnRequestDone(String message) { this.message = message; calls++; }
		public void OnGetOneDone(Chapter one) { this.one = one; calls++; }
		public void OnAsynRequestFail(String code, String msg) { assertEquals("-1", code); failure = msg; calls++; }
		boolean done() { return calls > 0; }
	}

	private Result bookPage(int start) {
		Result result = new Result();
		IndexService.getInstance().getBookList(0, "lastupdate", start, result);
		waitFor(result::done);
		return result;
	}

	@Test
	public void bookListPagesByRowsReceived() {
		Result first = bookPage(0);
		assertTrue(first.list instanceof PageList);
		assertEquals(10, first.list.size());
		assertEquals(1001, ((BookStownEntity) first.list.get(0)).bid);
		Result second = bookPage(first.list.size());
		assertEquals(4, second.list.size());
		assertEquals(1011, ((BookStownEntity) second.list.get(0)).bid);
		assertEquals(0, bookPage(14).list.size());
	}

	@Test
	public void flaggedCallCarriesTheLoggedInUsersToken() {
		Result refused = new Result();
		IndexService.getInstance().addComment("hello", 1001, refused);
		waitFor(refused::done);
		assertEquals("请先登录", refused.failure);

		Result login = new Result();
		UserService.getInstance().login("reader", "secret", login);
		waitFor(login::done);
		assertTrue(login.one != null);

		Result sent = new Result();
		IndexService.getInstance().addComment("hello", 1001, sent);
		waitFor(sent::done);
		assertEquals("1", sent.message);
	}

	@Test
	public void offlineFailsAtOnceWithoutRequest() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(null);
		Result result = new Result();
		IndexService.getInstance().getBookList(0, "lastupdate", 0, result);
		assertEquals("网络错误", result.failure);
		assertEquals(1, result.calls);
	}
}
