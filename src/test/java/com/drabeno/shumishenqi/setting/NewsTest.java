/*
 * Tests the system-news list that the settings tab opens, and the detail screen one of its rows
 * opens. It pages through BackendServer's news, which the server keeps newest first by id, and
 * checks the network-error view and its retry. newsList builds the list through its controller so
 * that the page size is set before the first load.
 */
package com.drabeno.shumishenqi.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.ZhuyeActivity;
import com.drabeno.widget.DefineListView;

public class NewsTest extends HomeTestCase {

	/** The news list opened from the settings row, with pages of the given size. */
	private NewsList newsList(ZhuyeActivity home, int pageSize) {
		tap(home, R.id.tabSetting);
		tap(home, R.id.left_system);
		// The activity is built but not yet created, so the page size set next is in place before
		// setup runs its start-up.
		ActivityController<NewsList> controller = Robolectric.buildActivity(NewsList.class, started(home, NewsList.class));
		controller.get().pageSize = pageSize;
		return controller.setup().get();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void newsListPagesAndItemOpensDetail() {
		NewsList list = newsList(home(), 2);
		assertEquals("系统公告", ((TextView) list.findViewById(R.id.uphead_title_tv)).getText().toString());
		DefineListView listView = list.newsListView;
		// Two of the three news items fill a page of 2, so the footer offers more. Loading more
		// brings the last item and hides the control.
		waitFor(() -> list.newsAdapter.getCount() == 2);
		assertEquals(View.GONE, list.loadingView.getVisibility());
		// Newest first; a full page offers more at the footer.
		View first = listView.getChildAt(listView.getHeaderViewsCount());
		assertEquals("阅读活动", text(first, R.id.message_title));
		assertEquals("2024-05-20", text(first, R.id.system_ctime));
		assertEquals("点击加载更多", text(listView, R.id.define_footertext));
		listView.findViewById(R.id.define_footerloadmore).performClick();
		waitFor(() -> list.newsAdapter.getCount() == 3);
		assertEquals(View.GONE, listView.findViewById(R.id.define_footerloadmore).getVisibility());

		// Data position 2 is the third and oldest item, whose detail is checked next.
		tapRow(listView, 2);
		NewsDetail detail = open(list, NewsDetail.class);
		waitFor(() -> ((TextView) detail.findViewById(R.id.news_title)).length() > 0);
		assertEquals("欢迎使用", text(detail.getWindow().getDecorView(), R.id.news_title));
		// Assumes the detail screen showed a dialog; getLatestDialog returns null if none was
		// shown. That dialog must be closed once the content is in.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("2024-05-01", text(detail.getWindow().getDecorView(), R.id.news_time));
		WebView content = (WebView) detail.findViewById(R.id.news_content);
		// The body goes in through loadDataWithBaseURL, whose data Robolectric records.
		assertEquals("<p>欢迎来到书城，祝您阅读愉快。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
		tap(detail, R.id.uphead_backlayout);
		assertTrue(detail.isFinishing());
		tap(list, R.id.uphead_backlayout);
		assertTrue(list.isFinishing());
	}

	@Test
	public void offlineNewsListRetriesWhenBackOnline() {
		ZhuyeActivity home = home();
		ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
		android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
		// The network goes off before the list opens, so its first load fails. With 15 items to a
		// page, the retry brings all 3 items at once.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		NewsList list = newsList(home, 15);
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, list.findViewById(R.id.errorview).getVisibility());
		shadowOf(connectivity).setActiveNetworkInfo(online);
		tap(list, R.id.network_error_retry);
		waitFor(() -> list.newsAdapter.getCount() == 3);
		assertEquals(View.GONE, list.findViewById(R.id.errorview).getVisibility());
		assertEquals(View.GONE, list.loadingView.getVisibility());
	}
}
