/*
 * Drives the book detail screen against the API server. login and addComments first put a user and
 * comments there. open builds the detail from a bare BookStownEntity extra, as a book row's click
 * would, and waits for both asynchronous loads. The tests then press the shelf, buy, read and
 * retry controls, and onShelf reads the local table to confirm a book was shelved. Network loss is
 * simulated by clearing the shadow ConnectivityManager's active network and later restoring the
 * saved one.
 */
package com.drabeno.shumishenqi.bookstown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drabeno.AppTestCase;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.callback.MessageCallback;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.model.Chapter;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.IndexService;
import com.drabeno.service.api.UserService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.down.DownActivity;

public class BookDetailTest extends AppTestCase {

	/** Logs a (new) user in through UserService, as the login dialog does. */
	static void login() {
		// Login answers asynchronously and the empty callback ignores failures, so success shows
		// only as the current user becoming non-null.
		UserService.getInstance().login("reader", "secret", new ChapterCallback() {
			public void OnAsynRequestFail(String code, String msg) {}
			public void OnGetOneDone(Chapter item) {}
		});
		waitFor(() -> DrabenoService.getInstance().getCurrentUser() != null);
	}

	/** Sends the comments "c1".."cn", in this order, on the book through IndexService (needs a logged-in user). */
	static void addComments(int bid, int n) {
		// A one-element array serves as a counter the anonymous callback can increment, since
		// captured locals must be effectively final.
		int[] done = { 0 };
		for (int i = 1; i <= n; i++) {
			IndexService.getInstance().addComment("c" + i, bid, new MessageCallback() {
				public void OnAsynRequestFail(String code, String msg) {}
				public void OnRequestDone(String result) { done[0]++; }
			});
			// The loop variable changes, so a final copy is captured. Waiting for each reply
			// before sending the next keeps the server order c1 to cn; for example, n = 4 waits
			// for counts 1, 2, 3 and 4 in turn.
			int sent = i;
			waitFor(() -> done[0] == sent);
		}
	}

	/** Opens the detail with the extra a book row's click gives, and waits for book and related list. */
	static BookDetail open(int bid, int typeid, String name, int chapters) {
		// Only bid, typeid, bookname and chapters are set; the author, status and counts shown
		// later come from the loaded detail.
		BookStownEntity book = new BookStownEntity();
		book.bid = bid;
		book.typeid = typeid;
		book.bookname = name;
		book.chapters = chapters;
		Bundle bundle = new Bundle();
		bundle.putSerializable("bookDetail", book);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetail.class).putExtras(bundle);
		BookDetail detail = Robolectric.buildActivity(BookDetail.class, intent).setup().get();
		// The book name and the related list (qqlist) are filled asynchronously, so the method
		// waits for both before returning.
		waitFor(() -> text(detail, R.id.bookNameText).length() > 0 && rows(detail, R.id.qqlist).getCount() > 0);
		return detail;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static ListAdapter rows(Activity a, int id) {
		return ((ListView) a.findViewById(id)).getAdapter();
	}

	static String rowText(ListAdapter rows, int position, int id) {
		return ((TextView) rows.getView(position, null, null).findViewById(id)).getText().toString();
	}

	static boolean onShelf(int bid) {
		// Counts rows with this bid and isAdd 1, limited to one; exactly one row means the book is
		// on the shelf.
		return new EntityDao<BookStownEntity>(BookStownEntity.class).find("bid = " + bid + " and isAdd = 1", 1, "bid desc")
				.size() == 1;
	}

	@Test
	public void detailShowsBookNewestCommentsAndRelatedBooks() {
		login();
		// Four comments are sent but the detail lists three, newest first, so c4 heads the list.
		addComments(1005, 4);
		BookDetail detail = open(1005, 2, "The Lighthouse Keeper", 2);
		assertEquals("The Lighthouse Keeper", text(detail, R.id.bookNameText));
		assertEquals("作者：Anna Reed", text(detail, R.id.authorText));
		assertEquals("状态：全本", text(detail, R.id.statusText));
		assertEquals("点击：451次", text(detail, R.id.visitText));
		assertEquals("0", text(detail, R.id.shelfCountText));
		// The book has a shelf count of 0, so the cancel rate shows 0.00%.
		assertEquals("0.00%", text(detail, R.id.cancelRateText));
		assertEquals("283", text(detail, R.id.sizeText));
		String intro = "A quiet keeper on a small island writes letters to the ships that pass by.";
		// The introduction is longer than 60 characters, so it is cut to its first 60 and followed
		// by an ellipsis. The favourite image toggles between the full and the cut text.
		assertEquals(intro.substring(0, 60) + "...", text(detail, R.id.introText));
		detail.findViewById(R.id.favoriteImage).performClick();
		assertEquals(intro, text(detail, R.id.introText));
		detail.findViewById(R.id.favoriteImage).performClick();
		assertEquals(intro.substring(0, 60) + "...", text(detail, R.id.introText));
		waitFor(() -> ((ImageView) detail.findViewById(R.id.bookImg)).getDrawable() != null);

		ListAdapter comments = rows(detail, R.id.chapterList);
		assertEquals(3, comments.getCount());
		assertEquals("c4", rowText(comments, 0, R.id.content));
		assertEquals("reader", rowText(comments, 0, R.id.username));
		ListAdapter related = rows(detail, R.id.qqlist);
		assertEquals(5, related.getCount());
		assertEquals("雨夜的咖啡馆", rowText(related, 0, R.id.book_name));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.addShelfLayout).getVisibility());
	}

	@Test
	public void offlineDetailShowsRetryWithoutCrashingAndRetryLoads() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// The current network is saved so it can be restored before the retry.
		NetworkInfo network = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		BookStownEntity book = new BookStownEntity();
		book.bid = 1001;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetail.class).putExtra("bookDetail", book);
		BookDetail detail = Robolectric.buildActivity(BookDetail.class, intent).setup().get();
		// Without a network, the load fails at once with a toast and the loading layout stays
		// visible.
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.loadingLayout).getVisibility());

		shadowOf(cm).setActiveNetworkInfo(network);
		detail.findViewById(R.id.retryButton).performClick();
		// The bare entity had only a bid, so the name appears only once the retried load succeeds.
		waitFor(() -> text(detail, R.id.bookNameText).equals("青石山下"));
		assertEquals(View.GONE, detail.findViewById(R.id.loadingLayout).getVisibility());
	}

	@Test
	public void refusedDetailShowsServerMessageAndRetry() {
		BookStownEntity book = new BookStownEntity();
		book.bid = 9999;
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetail.class).putExtra("bookDetail", book);
		BookDetail detail = Robolectric.buildActivity(BookDetail.class, intent).setup().get();
		// The server refuses this bid and its message is shown as a toast. The latest dialog is
		// closed, and the retry button still has a listener.
		waitFor(() -> "书籍不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.loadingLayout).getVisibility());
		assertTrue(detail.findViewById(R.id.retryButton).hasOnClickListeners());
	}

	@Test
	public void freeBookGoesOnShelfAndDetailThenOffersRead() {
		login();
		BookDetail detail = open(1001, 1, "青石山下", 3);
		detail.findViewById(R.id.addShelfLayout).performClick();
		// This book needs no purchase. The row is on the shelf right after the click, and the add
		// control is swapped for the read one.
		assertTrue(onShelf(1001));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.readShelfLayout).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.addShelfLayout).getVisibility());

		// The server counted the add: the shelf count of a fresh detail shows it.
		BookDetail again = open(1001, 1, "青石山下", 3);
		// The test waits for the shelf count because the fresh detail loads it asynchronously.
		waitFor(() -> text(again, R.id.shelfCountText).equals("1"));
		assertEquals("0.00%", text(again, R.id.cancelRateText));
		again.findViewById(R.id.readBarLayout).performClick();
		Intent read = shadowOf(again).getNextStartedActivity();
		assertEquals(ReadBook.class.getName(), read.getComponent().getClassName());
		// Reading from a shelved book passes isAddBook 1.
		assertEquals(1, read.getIntExtra("isAddBook", 0));
	}

	@Test
	public void buyingAskedPriceThenPutsBookOnShelf() {
		login();
		BookDetail detail = open(1003, 3, "星港来信", 3);
		detail.findViewById(R.id.addShelfLayout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Book 1003 has a price, so the click asks for confirmation with that price before
		// anything is stored.
		assertEquals("将扣除30读币，是否继续？", ((TextView) dialog.findViewById(R.id.textview_buy_chapter)).getText());
		dialog.findViewById(R.id.button_buy_chapter_confirm).performClick();
		// The purchase answers asynchronously. The book lands on the shelf, and the dialog closes
		// once it does.
		waitFor(() -> onShelf(1003));
		assertFalse(dialog.isShowing());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.readBarLayout).getVisibility());
	}

	@Test
	public void buyWithTooFewCoinsShowsServerMessageAndCancelCloses() {
		login();
		BookDetail detail = open(1004, 1, "万卷书阁", 0);
		detail.findViewById(R.id.addShelfLayout).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button_buy_chapter_confirm).performClick();
		// The server's refusal text is shown word for word as a toast.
		waitFor(() -> "读币不足，本书需要500读币，您有100读币".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(onShelf(1004));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.addShelfLayout).getVisibility());
		dialog.findViewById(R.id.button_buy_chapter_cancel).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	@Config(shadows = ReadBookTest.ShadowScaledBitmap.class) // the reader draws its first page
	public void readOpensReaderWithBookExtrasAndReaderOffersDownload() {
		BookDetail detail = open(1001, 1, "青石山下", 3);
		// This bar opens the reader without adding the book, so isAddBook is 0. The default of -1
		// makes a missing extra fail instead of passing.
		detail.findViewById(R.id.addShelfBarLayout).performClick();
		Intent read = shadowOf(detail).getNextStartedActivity();
		assertEquals(ReadBook.class.getName(), read.getComponent().getClassName());
		assertEquals(1001, read.getIntExtra("bid", 0));
		assertEquals("青石山下", read.getStringExtra("bookname"));
		assertEquals(3, read.getIntExtra("chapters", 0));
		assertEquals(0, read.getIntExtra("isAddBook", -1));

		ReadBook reader = Robolectric.buildActivity(ReadBook.class, read).setup().get();
		// The reader's download button hands the same book, matched by bid, to DownActivity.
		reader.findViewById(R.id.btnDown).performClick();
		Intent down = shadowOf(reader).getNextStartedActivity();
		assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
		assertEquals(1001, ((BookStownEntity) down.getSerializableExtra("bookinfo")).bid);
	}
}
