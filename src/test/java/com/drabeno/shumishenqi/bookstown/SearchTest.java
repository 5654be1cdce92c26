/*
 * Tests the Search screen as reached from book town: ZhuyeActivity is set up so the BookStown
 * instance has a view, its search icon is clicked, and the started intent is replayed into Search.
 * BookStownTest's helpers count rows, read footers and tap load-more. The tests cover hot-word
 * paging, keyword results with paging and opening BookDetail, searching by hot word, blank and
 * unmatched keywords, and adverts: the income record with its upload, and the advert link opened
 * in an installed browser.
 */
package com.drabeno.shumishenqi.bookstown;

import static com.drabeno.shumishenqi.bookstown.BookStownTest.footer;
import static com.drabeno.shumishenqi.bookstown.BookStownTest.more;
import static com.drabeno.shumishenqi.bookstown.BookStownTest.next;
import static com.drabeno.shumishenqi.bookstown.BookStownTest.row;
import static com.drabeno.shumishenqi.bookstown.BookStownTest.rows;
import static com.drabeno.shumishenqi.bookstown.BookStownTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.drabeno.AppTestCase;
import com.drabeno.entity.AdvEntity;
import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.IncomeEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.ZhuyeActivity;

/** Search, opened from book town's search icon. */
public class SearchTest extends AppTestCase {

	private Search open() {
		// BookStown.getInstance is read only after the home screen set it up, so this must come
		// first.
		Robolectric.buildActivity(ZhuyeActivity.class).setup();
		BookStown town = BookStown.getInstance();
		town.getView().findViewById(R.id.rightIcon).performClick();
		Intent intent = next(town.getActivity(), Search.class);
		return Robolectric.buildActivity(Search.class, intent).setup().get();
	}

	private static void search(Search search, String keyword) {
		search.keywordInput.setText(keyword);
		search.findViewById(R.id.ib_search).performClick();
	}

	@Test
	public void hotWordsListedWithMoreUntilEmpty() {
		Search search = open();
		waitFor(() -> rows(search.suggestList) == 5);
		assertEquals("星港", text(row(search.suggestList, 0), R.id.keyword));
		assertEquals("机械", text(row(search.suggestList, 4), R.id.keyword));
		more(search.suggestList, R.id.define_footerloadmore);
		waitFor(() -> "没有更多数据".equals(footer(search.suggestList, R.id.define_footertext)));
		assertEquals(5, rows(search.suggestList));
	}

	@Test
	public void keywordSearchListsMatchesWithMoreAndRowOpensBookDetail() {
		Search search = open();
		// The surrounding spaces are trimmed; "an" matches two titles.
		search(search, " an ");
		waitFor(() -> rows(search.resultList) == 2);
		assertEquals(View.VISIBLE, search.resultList.getVisibility());
		assertEquals(View.GONE, search.suggestList.getVisibility());
		assertEquals("The Lighthouse Keeper", text(row(search.resultList, 0), R.id.book_name));
		// The result list's footer uses the _near ids, unlike the hot-word list.
		assertEquals("点击加载更多", footer(search.resultList, R.id.define_footertext_near));
		more(search.resultList, R.id.define_footerloadmore_near);
		waitFor(() -> "没有更多数据".equals(footer(search.resultList, R.id.define_footertext_near)));
		assertEquals(2, rows(search.resultList));

		row(search.resultList, 1).performClick();
		// The row's book travels whole as the serialized bookDetail extra.
		BookStownEntity book = (BookStownEntity) next(search, BookDetail.class).getSerializableExtra("bookDetail");
		assertEquals("Morning Train", book.bookname);

		// Clearing the keyword brings the hot words back.
		search.keywordInput.setText("");
		assertEquals(View.VISIBLE, search.suggestList.getVisibility());
		assertEquals(View.GONE, search.resultList.getVisibility());
	}

	@Test
	public void hotWordTapSearchesForIt() {
		Search search = open();
		waitFor(() -> rows(search.suggestList) == 5);
		// Tapping a hot word fills the input with it and searches at once.
		search.suggestList.performItemClick(row(search.suggestList, 1), 2, 1);
		assertEquals("咖啡", search.keywordInput.getText().toString());
		waitFor(() -> rows(search.resultList) == 1);
		assertEquals("雨夜的咖啡馆", text(row(search.resultList, 0), R.id.book_name));
	}

	@Test
	public void emptyKeywordToastsAndNoMatchShowsTheBar() {
		Search search = open();
		search(search, "  ");
		// A blank keyword only toasts; no search runs, so the empty view stays gone.
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, search.emptyView.getVisibility());

		search(search, "不存在的书");
		// A keyword with no match shows the search bar and leaves the result list hidden and
		// empty.
		waitFor(() -> search.searchBar.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, search.resultList.getVisibility());
		assertEquals(0, rows(search.resultList));
	}

	@Test
	public void shippedAdvertShowsForLoggedInUserAndItsScoreIsUploaded() {
		// The shipped advert is shown only with a user logged in.
		BookDetailTest.login();
		Search search = open();
		assertEquals(View.VISIBLE, search.adImage.getVisibility());
		// Showing it records one income row, advert 1 worth 5, for the current user.
		IncomeEntity income = new EntityDao<IncomeEntity>(IncomeEntity.class).find("", 0, "").get(0);
		assertEquals(1, income.aid);
		assertEquals(5, income.score);
		assertEquals(DrabenoService.getInstance().getCurrentUser().uid, income.uid);

		// The home screen's polling uploads it, and the server's new score is stored.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		waitFor(() -> "105".equals(DrabenoService.getInstance().getCurrentUser().score));
		assertTrue(new EntityDao<IncomeEntity>(IncomeEntity.class).find("", 0, "").isEmpty());
	}

	@Test
	public void searchAdvertOpensItsUrl() {
		EntityDao<AdvEntity> adverts = new EntityDao<AdvEntity>(AdvEntity.class);
		// Cleared so the advert inserted here is the only one of its type.
		adverts.delete("");
		AdvEntity adv = new AdvEntity();
		adv.adv_type = "搜索下方广告";
		// Served by the test server, so the picture loads and the image gets a drawable.
		adv.adv_pic = server.baseUrl() + "img/adv/1.png";
		adv.adv_url = "http://example.com/adv";
		adverts.insert(adv);

		// The device's browser is not the stock one.
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("http");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
		// With checkActivities on, starting an intent no activity resolves throws, so the click
		// below must resolve to the registered browser.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Search search = open();
		// The click is made only after the picture has loaded.
		waitFor(() -> search.adImage.getDrawable() != null);
		search.adImage.performClick();
		Intent browse = shadowOf(search).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		// A plain VIEW intent of the advert's URL, with no browser named.
		assertEquals("http://example.com/adv", browse.getDataString());
	}
}
