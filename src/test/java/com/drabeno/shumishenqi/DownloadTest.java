/*
 * Tests the chapter downloads screen for book 1001, which BackendServer serves with three
 * chapters. open puts the book on the shelf with ShelfTest's helpers and taps download on its
 * sheet. It then starts DownActivity from the captured intent and waits for all three chapter rows
 * and for the list-fetching thread to end. The tests download every chapter with progress, pause
 * and resume a download, and download one chapter that the reader then opens with the network off.
 * cached counts the chapter ids ChapterCache reports as downloaded.
 */
package com.drabeno.shumishenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabeno.AppTestCase;
import com.drabeno.shumishenqi.bookstown.ReadBook;
import com.drabeno.shumishenqi.bookstown.ReadBookTest;
import com.drabeno.shumishenqi.down.DownActivity;
import com.drabeno.util.ChapterCache;

/**
 * Downloads of book 1001 (three chapters on the stand-in server), opened from the shelf's sheet.
 */
@Config(shadows = ReadBookTest.ShadowScaledBitmap.class)
public class DownloadTest extends AppTestCase {
	/**
	 * Book 1001's chapter ids, checked against the cache by cached.
	 */
	static final long[] CHAPTERS = { 100101, 100102, 100103 };

	private ZhuyeActivity home;

	/** Book 1001 on the shelf; its sheet's download opens the downloads, which list its chapters. */
	private DownActivity open() {
		ShelfTest.put(1001, "青石山下", "林远", 1, 1);
		home = Robolectric.buildActivity(ZhuyeActivity.class).setup().get();
		ShelfTest.sheet(ShelfTest.shelf(home), 0).findViewById(R.id.action_down).performClick();
		// Robolectric only records started activities, so the intent is taken here and the screen
		// is built by hand.
		Intent intent = shadowOf(home).getNextStartedActivity();
		DownActivity down = Robolectric.buildActivity(DownActivity.class, intent).setup().get();
		waitFor(() -> count(list(down)) == 3);
		assertEquals(View.GONE, down.findViewById(R.id.loading).getVisibility());
		// The thread that fetched the list ends with it.
		waitFor(() -> !running("com.drabeno.shumishenqi.down.ChapterListFetcher"));
		return down;
	}

	private static ListView list(DownActivity down) {
		return (ListView) down.findViewById(R.id.chaptersList);
	}

	private static int count(ListView list) {
		// Headers and footers are excluded, so only chapter rows are counted.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(ListView list, int index) {
		// Builds a fresh row from the adapter, so it reflects the data at the time of the call.
		return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int cached() {
		int n = 0;
		// The cache is looked up by book id and an int chapter id.
		for (long id : CHAPTERS)
			n += ChapterCache.isDownloaded(1001, (int) id) ? 1 : 0;
		return n;
	}

	@Test
	public void syncDownloadsEveryChapterWithProgress() {
		DownActivity down = open();
		ListView list = list(down);
		assertEquals("第一章 发光的石头", text(row(list, 0), R.id.book_chapter_name));
		assertEquals("下载", text(row(list, 2), R.id.download_status));
		down.findViewById(R.id.sync).performClick();
		// Read through the decor view, which holds every view in the window.
		assertEquals("下载中...", text(down.getWindow().getDecorView(), R.id.pause));
		ProgressBar progress = (ProgressBar) down.findViewById(R.id.progress);
		Set<Integer> shown = new TreeSet<>();
		// Samples the bar on every round until the sync button reports all chapters downloaded.
		waitFor(() -> {
			shown.add(progress.getProgress());
			return text(down.getWindow().getDecorView(), R.id.sync).equals("已下载完");
		});
		// Only whole-percent steps of the three chapters may appear; steps between samples may be
		// missed, so only the final 100 is required.
		assertTrue(Arrays.asList(0, 33, 66, 100).containsAll(shown));
		assertTrue(shown.contains(100));
		assertEquals(3, cached());
		assertEquals(View.GONE, down.findViewById(R.id.pause).getVisibility());
		assertEquals(View.GONE, down.findViewById(R.id.resume).getVisibility());
		assertEquals("已下载", text(row(list, 2), R.id.download_status));
		// The book's shelf record is marked as downloaded.
		assertEquals(1, ShelfTest.stored(1001).isdown);
	}

	@Test
	public void pauseThenResumeFinishesOnlyWhenEveryChapterIsIn() throws Exception {
		DownActivity down = open();
		down.findViewById(R.id.sync).performClick();
		// Two chapters are handed out, then paused while both are still being fetched.
		Thread.sleep(350);
		down.findViewById(R.id.pause).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, down.findViewById(R.id.resume).getVisibility());
		down.findViewById(R.id.resume).performClick();
		// Finishing needs all three chapters, including the ones in flight at the pause.
		waitFor(() -> text(down.getWindow().getDecorView(), R.id.sync).equals("已下载完"));
		assertEquals(3, cached());
	}

	@Test
	public void tappedChapterDownloadsAndThenReadsWithNetworkOff() {
		DownActivity down = open();
		ListView list = list(down);
		View row = row(list, 0);
		// The click position includes the headers, so chapter 0 is at getHeaderViewsCount().
		list.performItemClick(row, list.getHeaderViewsCount(), 0);
		// The tapped row's own view changes at once, before the download ends.
		assertEquals("下载中...", text(row, R.id.download_status));
		// A new row is built each round to read the current status.
		waitFor(() -> text(row(list, 0), R.id.download_status).equals("已下载"));
		assertEquals(1, cached());

		// Offline, the shelf opens the reader, which shows the downloaded chapter from the cache.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		ListView shelf = ShelfTest.shelf(home);
		shelf.performItemClick(ShelfTest.row(shelf, 0), shelf.getHeaderViewsCount(), 0);
		ReadBook reader = Robolectric.buildActivity(ReadBook.class, shadowOf(home).getNextStartedActivity()).setup().get();
		waitFor(() -> text(reader.getWindow().getDecorView(), R.id.toolChapterInfo).equals("第一章 发光的石头"));
		String chapter = "清晨的山路上还带着露水，少年背着竹篓往山下走。\n在一块青石旁边，他看见一点微弱的光，从石缝里透出来。\n他蹲下身，拨开落叶，捡起一块温热的小石头。";
		// The seek bar's maximum equals the chapter's UTF-8 byte length, which shows this exact
		// text came from the cache.
		assertEquals(chapter.getBytes(StandardCharsets.UTF_8).length, ((SeekBar) reader.findViewById(R.id.barProgress)).getMax());

		// The downloads themselves need the network.
		DownActivity offline = Robolectric.buildActivity(DownActivity.class, down.getIntent()).setup().get();
		assertEquals(View.VISIBLE, offline.findViewById(R.id.error).getVisibility());
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
	}
}
