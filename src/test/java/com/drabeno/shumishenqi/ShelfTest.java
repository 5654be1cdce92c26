/*
 * Exercises the shelf tab end to end. put writes book rows straight into the local table, and
 * shelf switches the home screen to the shelf tab. row and sheet find list rows and long-press
 * them, always adding the list's header count to a data index. The tests then check the started
 * intents, the dialogs, the stored row read back through stored, the chapter cache and, for
 * deletes, the counts read from the server over HTTP. The ScaledBitmap shadow lets the reader draw
 * a page when a tap opens it.
 */
package com.drabeno.shumishenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabeno.AppTestCase;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.model.Chapter;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.UserService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.bookshelf.BookListShelf;
import com.drabeno.shumishenqi.bookstown.BookDetail;
import com.drabeno.shumishenqi.bookstown.ReadBook;
import com.drabeno.shumishenqi.bookstown.ReadBookTest;
import com.drabeno.shumishenqi.down.DownActivity;
import com.drabeno.util.ChapterCache;

/**
 * The shelf tab: books with isAdd = 1 newest first, a tap opens the reader, a long press opens the
 * sheet with delete, download and share.
 */
@Config(shadows = ReadBookTest.ShadowScaledBitmap.class)
public class ShelfTest extends AppTestCase {

	/** A local book row as the book town's lists write it, put on the shelf at the given time. */
	static BookStownEntity put(int bid, String name, String author, long ctime, int isAdd) {
		// The action sheet's status line reads back chapters 3 and fullflag 1, as the cancel test
		// checks. The row's image waits for the cover path under the API base URL.
		BookStownEntity book = new BookStownEntity();
		book.bid = bid;
		book.bookname = name;
		book.author = author;
		book.chapters = 3;
		book.fullflag = 1;
		book.pic = System.getProperty("drabeno.api.baseUrl") + "img/cover/" + bid + ".png";
		book.ctime = ctime;
		book.isAdd = isAdd;
		new EntityDao<BookStownEntity>(BookStownEntity.class).insert(book);
		return book;
	}

	/** The home screen with the shelf tab tapped; returns the shelf's list. */
	static ListView shelf(ZhuyeActivity home) {
		home.findViewById(R.id.tabBookShelf).performClick();
		// Runs the work the tab click posted, so the shelf fragment has a view before its list is
		// looked up.
		ShadowLooper.idleMainLooper();
		return (ListView) BookListShelf.getInstance().getView().findViewById(R.id.list1);
	}

	static View row(ListView list, int index) {
		// A null convertView makes the adapter inflate a fresh row. Adding the header count turns
		// data index 0 into the first book rather than a header.
		return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
	}

	/** Long-presses the row and returns the action sheet it shows. */
	static Dialog sheet(ListView list, int index) {
		View row = row(list, index);
		int position = index + list.getHeaderViewsCount();
		// Both the position and the id are passed as the list position. The listener must return
		// true, meaning it consumed the long press.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, row, position, position));
		Dialog sheet = ShadowDialog.getLatestDialog();
		assertTrue(sheet.isShowing());
		return sheet;
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static BookStownEntity stored(int bid) {
		// The where clause is plain SQL text built from bid; get(0) fails the test when no row
		// matches.
		return new EntityDao<BookStownEntity>(BookStownEntity.class).query("bid = " + bid, 1, "bid desc").get(0);
	}

	@Test
	public void shelfTabListsShelfBooksNewestFirstAndTapOpensReaderAtSavedPlace() {
		// Shelf order comes from ctime: 1002 (3000) sorts before 1001 (2000). Book 1005 is left
		// out although it is newest, because its isAdd is 0, so the shelf has two rows.
		put(1001, "青石山下", "林远", 2000, 1);
		put(1002, "雨夜的咖啡馆", "苏晚", 3000, 1);
		put(1005, "The Lighthouse Keeper", "Anna Reed", 4000, 0);
		// The reader left book 1001 in its second chapter, at the second paragraph.
		BookStownEntity first = stored(1001);
		first.chapterId = 100102;
		// The offset is counted in UTF-8 bytes: 21 full-width characters at 3 bytes each plus the
		// newline give 64, the start of the second paragraph.
		first.readerChapterBuffBegin = "石头在夜里亮得更厉害了，照得半间屋子发白。\n".getBytes(StandardCharsets.UTF_8).length;
		first.readerTime = "1";
		new EntityDao<BookStownEntity>(BookStownEntity.class).update(first);

		ZhuyeActivity home = Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
		ListView list = shelf(home);
		// Header and footer views are subtracted so that only book rows are counted.
		assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertEquals("雨夜的咖啡馆", text(row(list, 0), R.id.bookname));
		View row = row(list, 1);
		assertEquals("青石山下", text(row, R.id.bookname));
		assertEquals("林远", text(row, R.id.author));
		// The cover loads asynchronously from the pic URL, so the test waits for the drawable
		// instead of asserting it.
		waitFor(() -> ((ImageView) row.findViewById(R.id.image)).getDrawable() != null);

		// Data row 1 is the older book, 1001. The header offset is added again because
		// performItemClick takes a list position.
		list.performItemClick(row, 1 + list.getHeaderViewsCount(), 1);
		Intent read = shadowOf(home).getNextStartedActivity();
		assertEquals(ReadBook.class.getName(), read.getComponent().getClassName());
		assertEquals(1001, read.getIntExtra("bid", 0));
		// isAddBook is 1 because the reader is opened for a book that is on the shelf.
		assertEquals(1, read.getIntExtra("isAddBook", 0));
		ReadBook reader = Robolectric.buildActivity(ReadBook.class, read).setup().get();
		SeekBar place = (SeekBar) reader.findViewById(R.id.barProgress);
		waitFor(() -> text(reader.getWindow().getDecorView(), R.id.toolChapterInfo).equals("第二章 山中老人"));
		// The reader puts the saved byte offset on its progress bar, so the bar must read 64 once
		// the saved chapter has loaded.
		assertEquals(first.readerChapterBuffBegin, place.getProgress());
	}

	/** A count of the book on the stand-in server, e.g. how often it was taken off a shelf. */
	private int serverCount(int bid, String key) throws Exception {
		try (InputStream in = new URL(server.baseUrl() + "Index/getBookDetail?bid=" + bid).openStream()) {
			// try-with-resources closes the stream. The whole reply is read as UTF-8, and the
			// named integer is taken from its book object.
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("book").getInt(key);
		}
	}

	@Test
	public void deleteAsksThenRemovesBookAndItsChaptersAndTellsServer() throws Exception {
		// The test waits for the login before anything else, so the detail's add-to-shelf and the
		// later delete both run with a current user.
		UserService.getInstance().login("reader", "secret", new ChapterCallback() {
			public void OnAsynRequestFail(String code, String msg) {}
			public void OnGetOneDone(Chapter item) {}
		});
		waitFor(() -> DrabenoService.getInstance().getCurrentUser() != null);
		// The book detail puts the listed book on the shelf, here and on the server.
		put(1001, "青石山下", "林远", 0, 0);
		Intent open = new Intent(RuntimeEnvironment.getApplication(), BookDetail.class).putExtra("bookDetail", stored(1001));
		BookDetail detail = Robolectric.buildActivity(BookDetail.class, open).setup().get();
		waitFor(() -> text(detail.getWindow().getDecorView(), R.id.bookNameText).equals("青石山下"));
		detail.findViewById(R.id.addShelfLayout).performClick();
		ShadowLooper.idleMainLooper();
		// A chapter is cached after the add so the test can see the delete clear it.
		ChapterCache.saveContent(1001, 100101, "清晨的山路上还带着露水。");

		ZhuyeActivity home = Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
		ListView list = shelf(home);
		Dialog sheet = sheet(list, 0);
		assertEquals("青石山下", text(sheet.getWindow().getDecorView(), R.id.dialog_name));
		assertEquals("作者:林远", text(sheet.getWindow().getDecorView(), R.id.dialog_author));
		sheet.findViewById(R.id.action_del).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("您确定移除书架？", text(confirm.getWindow().getDecorView(), R.id.tv_hint_msg));
		confirm.findViewById(R.id.tv_confim).performClick();
		// Confirming closes both the confirm dialog and the sheet beneath it.
		assertFalse(confirm.isShowing());
		assertFalse(sheet.isShowing());
		assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertEquals(0, stored(1001).isAdd);
		assertFalse(ChapterCache.isDownloaded(1001, 100101));
		// The server records the removal asynchronously, so the test polls the count.
		// serverCount's checked exception is wrapped so it can be thrown from the lambda.
		waitFor(() -> {
			try {
				return serverCount(1001, "cancel_addshelf_count") == 1;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The removal raises the cancel count but leaves the add count at 1.
		assertEquals(1, serverCount(1001, "addshelf_count"));
	}

	@Test
	public void cancellingDeleteKeepsBook() {
		put(1001, "青石山下", "林远", 1, 1);
		ChapterCache.saveContent(1001, 100101, "清晨的山路上还带着露水。");
		ListView list = shelf(Robolectric.buildActivity(ZhuyeActivity.class).setup().get());
		Dialog sheet = sheet(list, 0);
		assertEquals("状态:全本(3章节)", text(sheet.getWindow().getDecorView(), R.id.dialog_status));
		sheet.findViewById(R.id.action_del).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// Cancelling closes the confirm dialog but leaves the sheet up. The row, its isAdd flag
		// and its cached chapter are all kept.
		confirm.findViewById(R.id.tv_cancel2).performClick();
		assertFalse(confirm.isShowing());
		assertTrue(sheet.isShowing());
		assertEquals("青石山下", text(row(list, 0), R.id.bookname));
		assertEquals(1, stored(1001).isAdd);
		assertTrue(ChapterCache.isDownloaded(1001, 100101));
	}

	@Test
	public void downloadOpensDownloadsForBookOrSaysNetworkIsDown() {
		put(1001, "青石山下", "林远", 1, 1);
		ZhuyeActivity home = Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
		ListView list = shelf(home);
		Dialog sheet = sheet(list, 0);
		assertEquals("下载图书", text(sheet.getWindow().getDecorView(), R.id.action_down));
		sheet.findViewById(R.id.action_down).performClick();
		assertFalse(sheet.isShowing());
		Intent down = shadowOf(home).getNextStartedActivity();
		assertEquals(DownActivity.class.getName(), down.getComponent().getClassName());
		// The download screen receives the whole stored book row as the bookinfo extra.
		assertEquals(1001, ((BookStownEntity) down.getSerializableExtra("bookinfo")).bid);

		// With no active network, the same button shows the error toast instead of starting a
		// screen.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// The first sheet closed on the earlier tap, so a fresh long press opens another one.
		sheet(list, 0).findViewById(R.id.action_down).performClick();
		assertEquals(home.getString(R.string.error_network), ShadowToast.getTextOfLatestToast());
		// The earlier DownActivity intent was already taken off the queue above, so null here
		// means this tap started nothing.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void shareOpensChooserWithShareText() {
		put(1001, "青石山下", "林远", 1, 1);
		ZhuyeActivity home = Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
		Dialog sheet = sheet(shelf(home), 0);
		sheet.findViewById(R.id.action_share).performClick();
		assertFalse(sheet.isShowing());
		Intent chooser = shadowOf(home).getNextStartedActivity();
		// Share wraps an ACTION_SEND text intent in a chooser titled with the share string.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(home.getString(R.string.share), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/*", send.getType());
		assertEquals(home.getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
