/*
 * Drives the ReadBook reader through Robolectric on book 1001: fetching and paging chapters, the
 * chapter and bookmark lists, saving progress and the shelf prompt on leaving, offline reopening,
 * settings kept in preferences, and comments. intent seeds the book row and the caller's extras,
 * start launches the reader, and open also waits for the first page and dismisses the guide. Page
 * contents are read back by drawing the text renderer into a fresh canvas and listing the texts
 * its shadow recorded. Asynchronous loads are awaited with waitFor and posted UI work with
 * ShadowLooper.idleMainLooper.
 */
package com.drabeno.shumishenqi.bookstown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLooper;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabeno.AppTestCase;
import com.drabeno.entity.BookChaptersEntity;
import com.drabeno.entity.BookMarkEntity;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.CommentEntity;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;
import com.drabeno.util.ChapterCache;
import com.drabeno.widget.ScrollLayoutNew;

/**
 * The reader against the stand-in server: book 1001 has three chapters of two or three paragraphs.
 * In the host's legacy graphics a paragraph is one line, so a 100 px high screen holds two lines
 * a page.
 */
@Config(shadows = ReadBookTest.ShadowScaledBitmap.class)
public class ReadBookTest extends AppTestCase {
	/**
	 * P1 keeps the seven-space indent the renderer returns for a chapter's first line.
	 */
	static final String P1 = "       清晨的山路上还带着露水，少年背着竹篓往山下走。";
	/**
	 * On a 100 px screen P3 is the first line of chapter one's second and last page; it is
	 * compared without leading spaces.
	 */
	static final String P3 = "他蹲下身，拨开落叶，捡起一块温热的小石头。";
	/**
	 * Chapter two's first paragraph without its indent; tests prefix seven spaces or match it with
	 * contains.
	 */
	static final String C2 = "石头在夜里亮得更厉害了，照得半间屋子发白。";

	/**
	 * The host's legacy graphics scale an RGB_565 bitmap (the reader's theme background) into a
	 * 16-bit image that its canvas cannot draw; this scales a 32-bit copy instead.
	 */
	@Implements(Bitmap.class)
	public static class ShadowScaledBitmap extends ShadowLegacyBitmap {
		@Implementation
		protected static Bitmap createScaledBitmap(Bitmap src, int width, int height, boolean filter) {
			return ShadowLegacyBitmap.createScaledBitmap(src.copy(Bitmap.Config.ARGB_8888, false), width, height, filter);
		}
	}

	/**
	 * setup runs the lifecycle up to visible but does not wait for any chapter to load. isAdd is 1
	 * when the book is already on the shelf.
	 */
	private static ActivityController<ReadBook> start(int isAdd) {
		return Robolectric.buildActivity(ReadBook.class, intent(isAdd)).setup();
	}

	/** The book row that the book town's lists store, and the extras the reader's callers send. */
	private static Intent intent(int isAdd) {
		// The row is inserted only if absent, so reopening within one test keeps the progress
		// saved on it.
		if (new EntityDao<BookStownEntity>(BookStownEntity.class).query("bid=1001", 1, "").isEmpty()) {
			BookStownEntity book = new BookStownEntity();
			book.bid = 1001;
			book.bookname = "青石山下";
			book.chapters = 3;
			new EntityDao<BookStownEntity>(BookStownEntity.class).insert(book);
		}
		// isAddBook 0 makes back ask whether to add the book to the shelf.
		return new Intent(RuntimeEnvironment.getApplication(), ReadBook.class).putExtra("isAddBook", isAdd)
				.putExtra("bid", 1001).putExtra("bookname", "青石山下").putExtra("chapters", 3);
	}

	/** Opened on the first chapter's first page, the first-run guide tapped away. */
	private static ActivityController<ReadBook> open(int isAdd) {
		ActivityController<ReadBook> controller = start(isAdd);
		ReadBook reader = controller.get();
		// Both the first line and the header name are awaited, as they are set by separate steps.
		waitFor(() -> P1.equals(reader.textRenderer.getFirstLine()) && "青石山下".equals(text(reader, R.id.textHeadName)));
		// Dismisses the first-run guide, which would otherwise take the taps meant for the page.
		reader.findViewById(R.id.viewGuide).performClick();
		return controller;
	}

	/** Waits until the chapter is open and its load finished (the position saved on the book row). */
	private static void waitChapter(ReadBook reader, int chapterId, String firstLinePart) {
		// chapterId alone changes before the load ends; bookEntity.chapterId is written after, and
		// the first-line check confirms the new text is laid out.
		waitFor(() -> reader.chapterId == chapterId && reader.bookEntity.chapterId == chapterId
				&& reader.textRenderer.getFirstLine().contains(firstLinePart));
	}

	/** The current page as the page factory draws it: header, footer, then the lines. */
	private static ShadowCanvas drawn(ReadBook reader) {
		// Same size as backBitmap, so the layout matches the reader's own drawing.
		Canvas canvas = new Canvas(Bitmap.createBitmap(reader.backBitmap.getWidth(), reader.backBitmap.getHeight(),
				Bitmap.Config.ARGB_8888));
		reader.textRenderer.draw(canvas);
		return shadowOf(canvas);
	}

	private static List<String> page(ReadBook reader) {
		ShadowCanvas drawn = drawn(reader);
		List<String> texts = new ArrayList<>();
		// Events come in draw order: header and footer texts first, then the page lines.
		for (int i = 0; i < drawn.getTextHistoryCount(); i++)
			texts.add(drawn.getDrawnTextEvent(i).text);
		return texts;
	}

	/** The paint of the page's text (its last line). */
	private static Paint textPaint(ReadBook reader) {
		ShadowCanvas drawn = drawn(reader);
		// The last event is a body line, so its paint is the page text's, not a header's.
		return drawn.getDrawnTextEvent(drawn.getTextHistoryCount() - 1).paint;
	}

	private static int textColor(ReadBook reader) {
		return textPaint(reader).getColor();
	}

	private static String text(ReadBook reader, int id) {
		return ((TextView) reader.findViewById(id)).getText().toString();
	}

	/** A finger tap on the reading page at the given share of its width and height. */
	private static void tap(ReadBook reader, float x, float y) {
		View layout = reader.findViewById(R.id.ScrollLayout);
		long now = SystemClock.uptimeMillis();
		// Shares become pixels: tests use 0.9 for next page, 0.1 for previous and 0.5 to toggle
		// the tool panel.
		float px = x * layout.getWidth(), py = y * layout.getHeight();
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		// DOWN and UP at one point 50 ms apart, with no move between, make a tap rather than a
		// swipe.
		layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
		// Runs the page turn work posted by the touch handling.
		ShadowLooper.idleMainLooper();
	}

	private static void click(ReadBook reader, int id) {
		reader.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void opensBookFromDetailFetchingListAndTextThenDrawsHeaderAndPage() {
		// Only created, so the watcher is in place before start and resume begin loading.
		ActivityController<ReadBook> controller = Robolectric.buildActivity(ReadBook.class, intent(0)).create();
		ReadBook reader = controller.get();
		// The text is fetched on the reader's worker thread, the views are set on the main thread.
		List<Thread> setters = new ArrayList<>();
		((TextView) reader.findViewById(R.id.toolChapterInfo)).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void afterTextChanged(Editable s) {
				setters.add(Thread.currentThread());
			}
		});
		// Finishes the lifecycle by hand after the listener was attached.
		controller.start().postCreate(null).resume().visible();
		waitFor(() -> P1.equals(reader.textRenderer.getFirstLine()) && "青石山下".equals(text(reader, R.id.textHeadName)));
		// At least one text change happened, and each ran on the main looper's thread.
		assertFalse(setters.isEmpty());
		for (Thread thread : setters)
			assertTrue(thread.getName(), thread == Looper.getMainLooper().getThread());
		// The list is stored in the chapters table, the text in the disk cache.
		assertEquals(3, new EntityDao<BookChaptersEntity>(BookChaptersEntity.class).query("bid=1001", 0, "").size());
		// Only the opened chapter's text is downloaded; the next one is not fetched ahead.
		assertTrue(ChapterCache.isDownloaded(1001, 100101));
		assertFalse(ChapterCache.isDownloaded(1001, 100102));
		List<String> page = page(reader);
		// The first four drawn texts are the book name, chapter title, progress and the first
		// line.
		assertEquals(List.of("青石山下", "第一章 发光的石头", "100.0%", P1), page.subList(0, 4));
		assertTrue(page.contains(P3));
		assertEquals("第一章 发光的石头", text(reader, R.id.toolChapterInfo));
		assertEquals("100.0%", text(reader, R.id.viewInfoRight));
		assertTrue(reader.pageView.nextBitmap == reader.backBitmap);

		// The clock ticks every 3 s into the header; the battery level shows as a bar 20 px wide when full.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		String time = text(reader, R.id.time_view);
		assertTrue(time, time.matches("\\d\\d:\\d\\d"));
		assertEquals(time, page(reader).get(1));
		// Level 50 of scale 100 is half charge, so the 20 px bar draws 10 px wide as the last
		// rectangle.
		reader.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50).putExtra("scale", 100));
		ShadowLooper.idleMainLooper();
		assertEquals(10, drawn(reader).getLastDrawnRect().rect.width(), 0);

		// Not on the shelf: 取消 on the prompt only closes the reader.
		reader.onBackPressed();
		// Cancel closes without adding, so isAdd stays 0 on the row.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel2).performClick();
		assertTrue(reader.isFinishing());
		assertEquals(0, new EntityDao<BookStownEntity>(BookStownEntity.class).query("bid=1001", 1, "").get(0).isAdd);
	}

	@Test
	@Config(qualifiers = "w320dp-h100dp")
	public void tapsTurnPagesAndCrossChapterBoundaries() {
		// Two lines a page split chapter one into P1 with the next paragraph, then P3 alone.
		ReadBook reader = open(1).get();
		String firstPercent = text(reader, R.id.viewInfoRight);
		// Before the first page of the first chapter there is nothing: the page stays.
		tap(reader, 0.1f, 0.5f);
		assertEquals(P1, reader.textRenderer.getFirstLine());

		tap(reader, 0.9f, 0.5f);
		assertEquals(P3, reader.textRenderer.getFirstLine());
		// Progress is per chapter: it changes between pages, and the last page reads 100.0%.
		assertNotEquals(firstPercent, text(reader, R.id.viewInfoRight));
		assertEquals("100.0%", text(reader, R.id.viewInfoRight));

		// Past the last page the next chapter opens on its first page.
		tap(reader, 0.9f, 0.5f);
		waitChapter(reader, 100102, C2);
		assertEquals("       " + C2, reader.textRenderer.getFirstLine());
		assertEquals("第二章 山中老人", text(reader, R.id.toolChapterInfo));

		// Before its first page the previous chapter opens on its last page.
		tap(reader, 0.1f, 0.5f);
		waitChapter(reader, 100101, P3);
		assertEquals(P3, reader.textRenderer.getFirstLine());
		assertEquals("第一章 发光的石头", text(reader, R.id.toolChapterInfo));
		assertEquals("100.0%", text(reader, R.id.viewInfoRight));
		tap(reader, 0.1f, 0.5f);
		assertEquals(P1, reader.textRenderer.getFirstLine());
	}

	@Test
	public void chapterListShowsChaptersAndJumps() {
		ActivityController<ReadBook> controller = open(1);
		ReadBook reader = controller.get();
		// A centre tap shows the tool panel, which holds the chapter button.
		tap(reader, 0.5f, 0.5f);
		assertEquals(View.VISIBLE, reader.findViewById(R.id.toolPanel).getVisibility());
		click(reader, R.id.btnChapter);
		ScrollLayoutNew pages = (ScrollLayoutNew) reader.findViewById(R.id.ScrollLayout);
		// The chapter list lives on a side page of ScrollLayoutNew, so the layout leaves its
		// centre.
		assertFalse(pages.isOnCenterPage());
		ListView list = (ListView) reader.findViewById(R.id.chapterList);
		assertEquals(3, reader.chapterAdapter.getCount());
		View row = reader.chapterAdapter.getView(2, null, list);
		assertEquals("第三章 出发", ((TextView) row.findViewById(R.id.book_chapter_name)).getText().toString());
		// The third chapter's row, not the one being read, has no background set.
		assertNull(row.getBackground());
		row.performClick();
		waitChapter(reader, 100103, "老人最后还是找到了他");
		// Jumping from the list returns the layout to the reading page.
		assertTrue(pages.isOnCenterPage());
		assertEquals("第三章 出发", text(reader, R.id.toolChapterInfo));
		// Each resume sets the views up again, with one footer a list still.
		controller.pause().resume();
		assertEquals(1, list.getFooterViewsCount());
		assertEquals(1, ((ListView) reader.findViewById(R.id.commentList)).getFooterViewsCount());
	}

	@Test
	@Config(qualifiers = "w320dp-h100dp")
	public void bookmarksAreAddedListedOpenedAndDeleted() {
		ReadBook reader = open(1).get();
		EntityDao<BookMarkEntity> marks = new EntityDao<BookMarkEntity>(BookMarkEntity.class);
		tap(reader, 0.9f, 0.5f);
		// After one turn the offset is the start of page two in the chapter's buffer, so above 0.
		int offset = reader.textRenderer.pageOffset;
		assertTrue(offset > 0);
		tap(reader, 0.5f, 0.5f);
		click(reader, R.id.btnBookmark);
		assertEquals(View.VISIBLE, reader.findViewById(R.id.bookmarkEditPanel).getVisibility());
		// The bookmark is named after the page's first line and stores chapter, offset and chapter
		// name.
		assertEquals(P3, text(reader, R.id.bookmark_name));
		BookMarkEntity first = marks.query("bid=1001", 0, "").get(0);
		assertEquals(100101, first.chapterId);
		assertEquals(offset, first.readerChapterBuffBegin);
		assertEquals("第一章 发光的石头", first.chapterName);

		// A second one at the start of the next chapter.
		click(reader, R.id.btnNext);
		waitChapter(reader, 100102, C2);
		// The tool panel is opened again for the second bookmark.
		tap(reader, 0.5f, 0.5f);
		click(reader, R.id.btnBookmark);
		assertEquals(2, marks.query("bid=1001", 0, "").size());

		click(reader, R.id.btnJump);
		ListView list = (ListView) reader.findViewById(R.id.bookmarkList);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.INVISIBLE, reader.findViewById(R.id.emptyBookmarkPrompt).getVisibility());
		assertEquals(2, list.getAdapter().getCount());
		// The list order is not asserted, so the first bookmark's position is looked up.
		int position = ((BookMarkEntity) list.getAdapter().getItem(0)).id == first.id ? 0 : 1;
		// Opening a bookmark jumps to its chapter and restores its exact page offset.
		list.performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
		assertEquals(100101, reader.chapterId);
		assertEquals(offset, reader.textRenderer.pageOffset);
		assertEquals(P3, reader.textRenderer.getFirstLine());
		assertEquals("第一章 发光的石头", text(reader, R.id.toolChapterInfo));

		// Long press, delete: only that bookmark goes, from the list and from the table.
		click(reader, R.id.btnJump);
		// The long-click listener is called directly and returns true, showing the menu dialog.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, position, position));
		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		menu.findViewById(R.id.menuDelete).performClick();
		assertEquals(1, list.getAdapter().getCount());
		List<BookMarkEntity> left = marks.query("bid=1001", 0, "");
		assertEquals(1, left.size());
		assertEquals(100102, left.get(0).chapterId);
	}

	@Test
	@Config(qualifiers = "w320dp-h100dp")
	public void leavingSavesProgressAddingToShelfAndReopeningFromShelfResumesOffline() {
		ActivityController<ReadBook> controller = open(0);
		ReadBook reader = controller.get();
		// Two turns reach chapter two, and a third moves to its second page, giving a non-zero
		// offset.
		tap(reader, 0.9f, 0.5f);
		tap(reader, 0.9f, 0.5f);
		waitChapter(reader, 100102, C2);
		tap(reader, 0.9f, 0.5f);
		int offset = reader.textRenderer.pageOffset;
		assertTrue(offset > 0);

		// Not on the shelf: back asks, and 确定 adds it and closes the reader.
		reader.onBackPressed();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("是否将本书加入书架？", ((TextView) prompt.findViewById(R.id.tv_hint_msg)).getText().toString());
		prompt.findViewById(R.id.tv_confim).performClick();
		assertTrue(reader.isFinishing());
		// Ends the lifecycle so the reader's saved progress is on the row before it is read.
		controller.pause().stop().destroy();
		BookStownEntity row = new EntityDao<BookStownEntity>(BookStownEntity.class).query("bid=1001", 1, "").get(0);
		assertEquals(1, row.isAdd);
		assertEquals(100102, row.chapterId);
		assertEquals(offset, row.readerChapterBuffBegin);
		// The row also gets a non-empty reading time.
		assertFalse(row.readerTime.isEmpty());

		// From the shelf, with no network: the chapter list and the text come from the device.
		ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Kept to restore the network later in the test.
		NetworkInfo online = network.getActiveNetworkInfo();
		// With no active network, the reopened reader must use the stored chapter list and
		// downloaded text.
		shadowOf(network).setActiveNetworkInfo(null);
		ReadBook again = start(1).get();
		// The saved chapter and offset come back from the book row.
		waitFor(() -> again.chapterId == 100102 && again.textRenderer.pageOffset == offset
				&& "青石山下".equals(text(again, R.id.textHeadName)));
		assertEquals("第二章 山中老人", text(again, R.id.toolChapterInfo));
		assertEquals(3, again.chapterAdapter.getCount());
		// On the shelf now: back closes at once.
		again.onBackPressed();
		assertTrue(again.isFinishing());

		// Once the shelf has removed its downloads, the saved chapter is fetched again and opens at the saved place.
		ChapterCache.deleteCache(1001);
		shadowOf(network).setActiveNetworkInfo(online);
		ReadBook third = start(0).get();
		waitFor(() -> ChapterCache.isDownloaded(1001, 100102) && third.textRenderer.pageOffset == offset
				&& "第二章 山中老人".equals(text(third, R.id.toolChapterInfo)) && "青石山下".equals(text(third, R.id.textHeadName)));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void settingsChangeThePageAndAreKeptForTheNextOpening() throws Exception {
		ActivityController<ReadBook> controller = open(1);
		ReadBook reader = controller.get();
		SharedPreferences prefs = reader.getSharedPreferences("readerSetting", 0);
		// A font picked from the fonts folder replaces the default one.
		File fonts = new File(Environment.getExternalStorageDirectory(), "shiyou");
		fonts.mkdirs();
		Files.copy(Paths.get("src/main/assets/font.ttf"), fonts.toPath().resolve("other.ttf"), StandardCopyOption.REPLACE_EXISTING);
		Typeface before = textPaint(reader).getTypeface();
		reader.textRenderer.setTypefaceName("other.ttf");
		// Naming the copied file gives the next draw a different Typeface object.
		assertNotSame(before, textPaint(reader).getTypeface());
		// The default size on an xhdpi screen is 36; the three clicks below end at 40.
		assertEquals(36, reader.textRenderer.getFontSize());
		tap(reader, 0.5f, 0.5f);
		click(reader, R.id.btnReaderTheme);
		assertEquals(View.VISIBLE, reader.findViewById(R.id.settingsPanel).getVisibility());
		click(reader, R.id.btnA);
		click(reader, R.id.btnA);
		click(reader, R.id.btnA_);
		assertEquals(40, reader.textRenderer.getFontSize());
		((SeekBar) reader.findViewById(R.id.barLightness)).setProgress(100);
		// Brightness is progress over 255, so 100 gives 100/255.
		assertEquals(100 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001);
		((SeekBar) reader.findViewById(R.id.textSpaceBar)).setProgress(8);
		// Line spacing progress 8 is saved as lineHeight 16 at once.
		assertEquals(16, prefs.getInt("lineHeight", 0));

		// A theme: its colours on the tool texts and the page text.
		Gallery themes = (Gallery) reader.findViewById(R.id.gallery);
		// Theme 1 colours both the header texts and the page text.
		themes.performItemClick(null, 1, 1);
		assertEquals(0xFF4A4A4A, ((TextView) reader.findViewById(R.id.textHeadName)).getCurrentTextColor());
		assertEquals(0xFF222222, textColor(reader));
		// Night mode: grey on black.
		click(reader, R.id.btnLightmode);
		// In night mode the label offers the day option.
		assertEquals("白天", text(reader, R.id.textReaderMode));
		assertEquals(0xFF5A5D5A, textColor(reader));
		controller.pause().stop().destroy();

		// Reopening reads size, spacing, brightness, theme and night mode back from readerSetting.
		ReadBook again = open(1).get();
		assertEquals(40, again.textRenderer.getFontSize());
		assertEquals(8, ((SeekBar) again.findViewById(R.id.textSpaceBar)).getProgress());
		assertEquals(16, prefs.getInt("lineHeight", 0));
		assertEquals(100, ((SeekBar) again.findViewById(R.id.barLightness)).getProgress());
		assertEquals(100 / 255f, again.getWindow().getAttributes().screenBrightness, 0.001);
		assertEquals("白天", text(again, R.id.textReaderMode));
		assertEquals(0xFF5A5D5A, textColor(again));
		click(again, R.id.btnLightmode);
		// Leaving night mode restores theme 1's text colour, so the theme was kept too.
		assertEquals(0xFF222222, textColor(again));
	}

	@Test
	public void commentsListInTheReaderAndPostingReloadsThem() {
		ReadBook reader = open(1).get();
		click(reader, R.id.btnComments);
		// The comment list loads asynchronously; book 1001 has two comments to begin with.
		waitFor(() -> reader.commentAdapter != null && reader.commentAdapter.getCount() == 2);
		assertEquals("发光石头的设定很新颖。", ((CommentEntity) reader.commentAdapter.getItem(0)).content);

		// Posting needs a user: the login dialog first.
		click(reader, R.id.btnPostComment);
		Dialog login = ShadowDialog.getLatestDialog();
		((EditText) login.findViewById(R.id.login_account)).setText("reader1");
		((EditText) login.findViewById(R.id.login_password)).setText("secret");
		login.findViewById(R.id.login_custom).performClick();
		waitFor(() -> reader.currentUser != null);
		click(reader, R.id.btnPostComment);
		// Started for a result with request code 101, the book id and ReadBook as its source.
		ShadowActivity.IntentForResult post = shadowOf(reader).getNextStartedActivityForResult();
		assertEquals(PostComment.class.getName(), post.intent.getComponent().getClassName());
		assertEquals(101, post.requestCode);
		assertEquals(1001, post.intent.getIntExtra("bid", 0));
		assertEquals("ReadBook", post.intent.getStringExtra("from"));

		PostComment poster = Robolectric.buildActivity(PostComment.class, post.intent).setup().get();
		poster.commentInput.setText("读到第一章了");
		poster.findViewById(R.id.sendIcon).performClick();
		waitFor(poster::isFinishing);
		// Hands the poster's result back to the reader, which reloads the list, the new comment
		// first.
		shadowOf(reader).receiveResult(post.intent, shadowOf(poster).getResultCode(), shadowOf(poster).getResultIntent());
		waitFor(() -> reader.commentAdapter.getCount() == 3);
		assertEquals("读到第一章了", ((CommentEntity) reader.commentAdapter.getItem(0)).content);
	}
}
