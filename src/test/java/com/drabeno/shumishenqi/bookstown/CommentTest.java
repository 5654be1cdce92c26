/*
 * Exercises the book comment flow through Robolectric, reusing the detail tests' helpers to log
 * in, seed comments and open book 1001. openList and openPost launch the list and the poster
 * screen, send fills and submits the input, and waitFor polls until each asynchronous load has
 * finished. The tests cover paging with the footer, the login gate before posting, trimming of the
 * sent text, and refusal of blank or user-less sends.
 */
package com.drabeno.shumishenqi.bookstown;

import static com.drabeno.shumishenqi.bookstown.BookDetailTest.addComments;
import static com.drabeno.shumishenqi.bookstown.BookDetailTest.login;
import static com.drabeno.shumishenqi.bookstown.BookDetailTest.open;
import static com.drabeno.shumishenqi.bookstown.BookDetailTest.rowText;
import static com.drabeno.shumishenqi.bookstown.BookDetailTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

public class CommentTest extends com.drabeno.AppTestCase {

	/** Opens the comment list from the detail's "all comments" button and waits for the first page. */
	private static CommentList openList(BookDetail detail) {
		detail.findViewById(R.id.readButton).performClick();
		// Robolectric only records started activities, so the intent is taken from the detail's
		// shadow and replayed into a real CommentList.
		Intent intent = shadowOf(detail).getNextStartedActivity();
		CommentList list = Robolectric.buildActivity(CommentList.class, intent).setup().get();
		waitFor(() -> list.commentAdapter.getCount() > 0);
		return list;
	}

	private static String footer(CommentList list) {
		// The list's own adapter carries the footer as its last row, which commentAdapter's count
		// leaves out.
		ListAdapter rows = rows(list, R.id.qqlist);
		return ((TextView) rows.getView(rows.getCount() - 1, null, null).findViewById(R.id.define_footertext)).getText()
				.toString();
	}

	private static PostComment openPost(int bid) {
		// The same two extras the detail screen sends, so PostComment behaves as when opened from
		// a book.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostComment.class).putExtra("bid", bid)
				.putExtra("from", "BookDetail");
		return Robolectric.buildActivity(PostComment.class, intent).setup().get();
	}

	private static void send(Activity post, String text) {
		((EditText) post.findViewById(R.id.commentInput)).setText(text);
		post.findViewById(R.id.sendIcon).performClick();
	}

	@Test
	public void commentListShowsBookCommentsWithMoreAtFooter() {
		login();
		// With 14 added comments the first page holds 15 rows, newest c14 first; one load-more tap
		// brings the 16th and last.
		addComments(1001, 14);
		CommentList list = openList(open(1001, 1, "青石山下", 3));
		assertEquals(15, list.commentAdapter.getCount());
		assertEquals("c14", rowText(list.commentAdapter, 0, R.id.content));
		assertEquals("点击加载更多", footer(list));

		ListAdapter rows = rows(list, R.id.qqlist);
		rows.getView(rows.getCount() - 1, null, null).findViewById(R.id.define_footerloadmore).performClick();
		waitFor(() -> list.commentAdapter.getCount() == 16);
		assertEquals("开头很有意思，期待后续。", rowText(list.commentAdapter, 15, R.id.content));
		assertEquals("读者甲", rowText(list.commentAdapter, 15, R.id.username));
	}

	@Test
	public void postingAsksLoginFirstThenSentCommentAppearsInList() {
		BookDetail detail = open(1001, 1, "青石山下", 3);
		// Without a user the click shows a login dialog instead of starting PostComment.
		detail.findViewById(R.id.shelfButton).performClick();
		assertNull(shadowOf(detail).getNextStartedActivity());
		Dialog login = ShadowDialog.getLatestDialog();
		((EditText) login.findViewById(R.id.login_account)).setText("reader");
		((EditText) login.findViewById(R.id.login_password)).setText("secret");
		login.findViewById(R.id.login_custom).performClick();
		// The user is set only once the login request returns.
		waitFor(() -> detail.user != null);

		detail.findViewById(R.id.shelfButton).performClick();
		PostComment post = Robolectric.buildActivity(PostComment.class, shadowOf(detail).getNextStartedActivity())
				.setup().get();
		// The surrounding spaces are trimmed before sending, as the list row shows.
		send(post, " 写得真好 ");
		// PostComment finishes only after the post succeeds, so the list opened next already holds
		// it.
		waitFor(post::isFinishing);

		CommentList list = openList(detail);
		assertEquals("写得真好", rowText(list.commentAdapter, 0, R.id.content));
		assertEquals("reader", rowText(list.commentAdapter, 0, R.id.username));
	}

	@Test
	public void emptyCommentIsRefusedWithItsMessage() {
		login();
		PostComment post = openPost(1001);
		// Blank after trimming counts as empty, and the screen stays open for another try.
		send(post, "   ");
		assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(post.isFinishing());
	}

	@Test
	public void withoutUserSendShowsLoginAndSendsNothing() {
		PostComment post = openPost(1001);
		send(post, "没登录");
		// Runs posted work first, so any loading dialog from a send would already be the latest.
		ShadowLooper.idleMainLooper();
		// The login dialog is the latest one: no loading dialog of a sent comment came after it.
		Dialog latest = ShadowDialog.getLatestDialog();
		assertNotNull(latest.findViewById(R.id.login_account));
		assertTrue(latest.isShowing());
		assertFalse(post.isFinishing());
	}
}
