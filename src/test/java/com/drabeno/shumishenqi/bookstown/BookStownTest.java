/*
 * Checks the book town fragment on the home screen, and the book list screens started on their
 * own: Recommend, Rank, New, Sort and SortBooks. The tests read each screen's lists and views
 * straight from its fields and wait for the asynchronous loads. Rows are inspected through the
 * HeaderViewListAdapter that wraps each list, so data indices skip the headers and the footer sits
 * at the adapter's last position. Taps are checked through the next intent the shadow activity
 * records.
 */
package com.drabeno.shumishenqi.bookstown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.drabeno.AppTestCase;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.PageList;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.ZhuyeActivity;
import com.drabeno.shumishenqi.setting.NewsDetail;

/** Book town: the tabs of the home screen, and the screens the host starts directly. */
public class BookStownTest extends AppTestCase {

	/** Opens the home screen as the app does; book town is its default tab. */
	private BookStown open() {
		// The controller is dropped; book town is reached through its singleton once setup has
		// attached it.
		Robolectric.buildActivity(ZhuyeActivity.class).setup();
		return BookStown.getInstance();
	}

	/** Rows in the list's adapter, headers and footer left out. */
	static int rows(ListView list) {
		// The cast holds because ListView wraps its adapter in a HeaderViewListAdapter once
		// headers or footers are added. The wrapped adapter counts only book rows.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/** The row view at an adapter row (headers skipped), as the list would draw it. */
	static View row(ListView list, int index) {
		HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
		return a.getView(a.getHeadersCount() + index, null, list);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Taps the list's "more" footer. */
	static void more(ListView list, int footerId) {
		HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
		// The footer is the adapter's last position, and the view with the given id inside it is
		// clicked.
		a.getView(a.getCount() - 1, null, list).findViewById(footerId).performClick();
	}

	static String footer(ListView list, int textId) {
		HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
		return text(a.getView(a.getCount() - 1, null, list), textId);
	}

	/** Pulls the list down far past its header and lets go. */
	private static void pull(ListView list) {
		// Every event uses the same down time and event time, with x fixed at 10. y starts at 10,
		// moves to 20, then to 2000, where the finger lifts.
		long t = SystemClock.uptimeMillis();
		int[][] moves = { { MotionEvent.ACTION_DOWN, 10 }, { MotionEvent.ACTION_MOVE, 20 },
				{ MotionEvent.ACTION_MOVE, 2000 }, { MotionEvent.ACTION_UP, 2000 } };
		for (int[] m : moves)
			list.onTouchEvent(MotionEvent.obtain(t, t, m[0], 10, m[1], 0));
	}

	private static ViewPager pager(BookStown town) {
		return (ViewPager) town.getView().findViewById(R.id.pager);
	}

	static Intent next(Activity activity, Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void topTabShowsBooksAndNewsTeaserThatOpensNewsDetail() {
		BookStown town = open();
		// The top list holds 10 rows, and the more layout becomes visible once the news teaser is
		// there.
		waitFor(() -> rows(town.topList) == 10 && town.moreLayout.getVisibility() == View.VISIBLE);
		View first = row(town.topList, 0);
		ImageView cover = (ImageView) first.findViewById(R.id.book_cover);
		waitFor(() -> cover.getDrawable() != null);
		assertEquals("青石山下", text(first, R.id.book_name));
		assertEquals("林远", text(first, R.id.book_author));
		assertEquals("连载中", text(first, R.id.book_status));
		assertTrue(text(first, R.id.book_update_time).startsWith("更新时间："));
		// The rows differ in their second line: the first shows an update time, the second its
		// chapter count.
		assertEquals("章节数：3", text(row(town.topList, 1), R.id.book_update_time));
		assertTrue(town.adContainer.getChildAt(0) instanceof AdView);
		assertEquals("阅读活动", town.moreText.getText().toString());

		town.moreLayout.performClick();
		Intent news = next(town.getActivity(), NewsDetail.class);
		// The teaser's news item is passed as nid, and the news detail loads that item's title.
		assertEquals(3, news.getIntExtra("nid", 0));
		NewsDetail detail = Robolectric.buildActivity(NewsDetail.class, news).setup().get();
		waitFor(() -> "阅读活动".equals(text(detail.getWindow().getDecorView(), R.id.news_title)));
	}

	@Test
	public void bookRowOpensBookDetailForThatBook() {
		BookStown town = open();
		waitFor(() -> rows(town.topList) == 10);
		row(town.topList, 2).performClick();
		Intent intent = next(town.getActivity(), BookDetail.class);
		BookStownEntity book = (BookStownEntity) intent.getSerializableExtra("bookDetail");
		// The third row, index 2, carries book 1003 as the serialized bookDetail extra.
		assertEquals(1003, book.bid);
		BookDetail detail = Robolectric.buildActivity(BookDetail.class, intent).setup().get();
		waitFor(() -> "星港来信".equals(text(detail.getWindow().getDecorView(), R.id.bookNameText)));
	}

	/** Next page starts after the rows received, an empty page ends paging, a pull reloads from 0. */
	@Test
	public void lastUpdateTabPagesUntilEmptyAndPullRefreshReloads() {
		BookStown town = open();
		town.getView().findViewById(R.id.tabLastUpdateButton).performClick();
		// Clicking the tab moves the pager to page 1.
		assertEquals(1, pager(town).getCurrentItem());
		waitFor(() -> rows(town.lastUpdateList) == 10);
		assertEquals("点击加载更多", footer(town.lastUpdateList, R.id.define_footertext_near));

		more(town.lastUpdateList, R.id.define_footerloadmore_near);
		// The second page adds 4 rows to the first 10, giving 14.
		waitFor(() -> rows(town.lastUpdateList) == 14);
		assertEquals("青石山下", text(row(town.lastUpdateList, 0), R.id.book_name));
		assertEquals("山海行记", text(row(town.lastUpdateList, 11), R.id.book_name));
		assertEquals("Silent Orbit", text(row(town.lastUpdateList, 13), R.id.book_name));

		more(town.lastUpdateList, R.id.define_footerloadmore_near);
		waitFor(() -> "没有更多数据".equals(footer(town.lastUpdateList, R.id.define_footertext_near)));
		assertEquals(14, rows(town.lastUpdateList));
		// After an empty page, the footer text changes and no rows are added. lastUpdatePage stays
		// at 14, the count of rows received: 10 + 4 + 0.
		assertEquals(14, town.lastUpdatePage);

		pull(town.lastUpdateList);
		waitFor(() -> rows(town.lastUpdateList) == 10);
		// A pull replaces the list with a fresh first page, so the rows and the page offset both
		// go back to 10.
		assertEquals(10, town.lastUpdatePage);
	}

	@Test
	public void visitTabListsMostVisitedFirst() {
		BookStown town = open();
		pager(town).setCurrentItem(2);
		// Turning the pager checks the matching tab button, the reverse of the tab click above.
		assertTrue(((RadioButton) town.getView().findViewById(R.id.tabVisitButton)).isChecked());
		waitFor(() -> rows(town.visitList) == 10);
		assertEquals("星港来信", text(row(town.visitList, 0), R.id.book_name));
		assertEquals("Morning Train", text(row(town.visitList, 2), R.id.book_name));
	}

	@Test
	public void categoryRowOpensSortBooksWithItsBooksAndMore() {
		BookStown town = open();
		town.getView().findViewById(R.id.tabCategoryButton).performClick();
		waitFor(() -> rows(town.categoryList) == 4);
		View first = row(town.categoryList, 0);
		// The index column is 1-based.
		assertEquals("1", text(first, R.id.index));
		assertEquals("玄幻奇幻", text(first, R.id.typename));
		assertTrue(text(first, R.id.first_book).contains("青石山下"));

		// A click at position 1 opens SortBooks for category tid 1, whose name becomes the title.
		town.categoryList.performItemClick(first, 1, 0);
		Intent intent = next(town.getActivity(), SortBooks.class);
		assertEquals(1, intent.getIntExtra("tid", 0));
		SortBooks books = Robolectric.buildActivity(SortBooks.class, intent).setup().get();
		assertEquals("玄幻奇幻", ((TextView) books.findViewById(R.id.tv_title)).getText().toString());
		waitFor(() -> rows(books.listView) == 5);
		assertEquals("万卷书阁", text(row(books.listView, 1), R.id.book_name));
		more(books.listView, R.id.define_footerloadmore_near);
		waitFor(() -> "没有更多数据".equals(footer(books.listView, R.id.define_footertext_near)));
		// SortBooks shows 5 books; asking for more adds nothing, and the footer reports no more
		// data.
		assertEquals(5, rows(books.listView));
	}

	@Test
	public void offlineShowsRetryWhichLoadsOnceOnline() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication()
				.getSystemService(ConnectivityManager.class);
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		BookStown town = open();
		View retry = town.getView().findViewById(R.id.retryButton);
		// Offline, book town shows its retry button and a network error toast instead of loading.
		assertTrue(retry.isShown());
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());

		shadowOf(cm).setActiveNetworkInfo(online);
		retry.performClick();
		// The loading layout is hidden as soon as retry is clicked, before the list has filled.
		assertEquals(View.GONE, town.getView().findViewById(R.id.loadingLayout).getVisibility());
		waitFor(() -> rows(town.topList) == 10);
	}

	@Test
	public void recommendShowsSlidesThatTurnByThemselvesAndTopBooks() {
		ActivityController<Recommend> c = Robolectric.buildActivity(Recommend.class).setup();
		Recommend recommend = c.get();
		// Slides and top books load separately, so the test waits for both the gallery adapter and
		// the 10 rows.
		waitFor(() -> recommend.galleryAdapter != null && rows(recommend.listView) == 10);
		assertEquals("青石山下", text(row(recommend.listView, 0), R.id.book_name));
		assertEquals(0, recommend.gallery.getSelectedItemPosition());
		recommend.pageIndex = 5;
		// The gallery turns on its own to slide 1, and that slide's radio button follows.
		waitFor(() -> recommend.gallery.getSelectedItemPosition() == 1);
		assertTrue(recommend.radioButtons[1].isChecked());

		recommend.gallery.performItemClick(null, 1, 1);
		BookStownEntity book = (BookStownEntity) next(recommend, BookDetail.class).getSerializableExtra("bookDetail");
		// Clicking slide 1 opens the detail of book 1003.
		assertEquals(1003, book.bid);
		// An answer without slides leaves the gallery empty, and turning it changes nothing.
		new RecommendSlideListCallback(recommend).onListLoaded(new PageList());
		recommend.handler.sendEmptyMessage(2);
		ShadowLooper.idleMainLooper();
		assertEquals(0, recommend.gallery.getCount());
		c.destroy();
	}

	@Test
	public void rankAndNewListByVisitsAndByUpdate() {
		Rank rank = Robolectric.buildActivity(Rank.class).setup().get();
		New latest = Robolectric.buildActivity(New.class).setup().get();
		// Both screens are built before waiting, so their loads run at the same time. Rank starts
		// with the most visited book, as the visit tab does, and New with the last-update tab's
		// first book.
		waitFor(() -> rows(rank.rankList) == 10 && rows(latest.newList) == 10);
		assertEquals("星港来信", text(row(rank.rankList, 0), R.id.book_name));
		assertEquals("青石山下", text(row(latest.newList, 0), R.id.book_name));
		more(latest.newList, R.id.define_footerloadmore_near);
		// New pages like the last-update tab: one more page brings the list from 10 rows to 14.
		waitFor(() -> rows(latest.newList) == 14);
	}

	@Test
	public void sortListsCategoriesAndARowOpensSortBooks() {
		Sort sort = Robolectric.buildActivity(Sort.class).setup().get();
		waitFor(() -> rows(sort.listView) == 4);
		View third = row(sort.listView, 2);
		assertEquals("科幻未来", text(third, R.id.typename));
		// A row reused for a category without books keeps none of the other category's books.
		View empty = sort.adapter.getView(3, third, sort.listView);
		assertEquals("历史军事", text(empty, R.id.typename));
		assertEquals("此分类还没有图书", text(empty, R.id.first_book));
		assertEquals(View.GONE, empty.findViewById(R.id.second_book).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.third_book).getVisibility());
		// Loading again from the footer replaces the categories.
		View footer = sort.findViewById(R.id.define_footerloadmore);
		footer.performClick();
		// The footer is shown while the reload runs and hidden when it ends. The count stays at 4
		// because the reload replaces the rows rather than appending to them.
		assertEquals(View.VISIBLE, footer.getVisibility());
		waitFor(() -> footer.getVisibility() == View.GONE);
		assertEquals(4, rows(sort.listView));
		third = row(sort.listView, 2);
		// Position 3 selects data row 2 here, and the intent carries that category's tid 3 and its
		// name.
		sort.listView.performItemClick(third, 3, 2);
		Intent intent = next(sort, SortBooks.class);
		assertEquals(3, intent.getIntExtra("tid", 0));
		assertEquals("科幻未来", intent.getStringExtra("typename"));
	}
}
