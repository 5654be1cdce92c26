/*
 * Tests the mall tab, its exchange form and the exchange-record list against the goods and record
 * calls of BackendServer. mall sets the page size on the shared Mall before the tab is tapped,
 * form taps a goods row and builds the form it starts, and fill types into the three fields and
 * submits. Each test logs in under its own name because BackendServer keeps users by name in
 * memory. A reused name would therefore keep an earlier test's lowered score and records for as
 * long as that server runs.
 */
package com.drabeno.shumishenqi.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeno.entity.GoodsRecordEntity;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.ZhuyeActivity;
import com.drabeno.shumishenqi.account.Account;
import com.drabeno.widget.DefineListView;

public class MallTest extends HomeTestCase {

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The mall tab of the home screen, its first page of goods loaded. */
	private Mall mall(ZhuyeActivity home, int pageSize) {
		// Mall is one shared instance, so the page size is set on it before the tab tap that leads
		// to the first load.
		Mall mall = Mall.getInstance();
		mall.pageSize = pageSize;
		tap(home, R.id.tabMall);
		assertEquals("积分商城", text(mall.getView(), R.id.uphead_title_tv));
		// Waits for any goods at all rather than a count, so callers using page sizes of 2 and 15
		// can share it.
		waitFor(() -> mall.goodsAdapter.getCount() > 0);
		return mall;
	}

	/** The exchange form of the goods at the given position of the mall. */
	private GoodsDuiHuan form(ZhuyeActivity home, int position) {
		// Positions count data rows only. Position 0 is the 50-point notebook and position 1 costs
		// 1000 points, as the other tests show.
		tapRow(mall(home, 15).goodsListView, position);
		GoodsDuiHuan form = open(home, GoodsDuiHuan.class);
		assertEquals("商品兑换", text(form.getWindow().getDecorView(), R.id.uphead_title_tv));
		return form;
	}

	private static void fill(GoodsDuiHuan form, String name, String phone, String address) {
		((EditText) form.findViewById(R.id.duihuan_name)).setText(name);
		((EditText) form.findViewById(R.id.duihuan_phone)).setText(phone);
		((EditText) form.findViewById(R.id.duihuan_content)).setText(address);
		tap(form, R.id.duihuan_submit);
	}

	@Test
	public void mallShowsGoodsPagesAndRestartsWhenRecreated() {
		login("mall");
		ActivityController<ZhuyeActivity> first = startHome();
		// With a page size of 2, the first request gets 2 of the 3 goods, so the footer offers
		// more. The second request, from offset 2, gets the last one, leaving 3 rows and the
		// load-more control hidden.
		Mall mall = mall(first.get(), 2);
		assertEquals("100", text(mall.getView(), R.id.score_num_text));
		DefineListView list = mall.goodsListView;
		View row = list.getChildAt(list.getHeaderViewsCount());
		assertEquals("读书笔记本", text(row, R.id.goods_name));
		assertEquals("50", text(row, R.id.integral));
		// The icon image arrives later than the row itself, so the test waits for it.
		waitFor(() -> ((ImageView) row.findViewById(R.id.goods_icon)).getDrawable() != null);
		assertEquals("点击加载更多", text(list, R.id.define_footertext));
		list.findViewById(R.id.define_footerloadmore).performClick();
		waitFor(() -> mall.goodsAdapter.getCount() == 3);
		assertEquals(View.GONE, list.findViewById(R.id.define_footerloadmore).getVisibility());

		// The mall fragment is shared: a new home screen makes its view again, from the first page.
		first.pause().stop().destroy();
		// Asking for 2 rows again and getting exactly 2, not the 3 shown before, shows the new
		// view started over at offset 0.
		Mall again = mall(home(), 2);
		assertEquals(2, again.goodsAdapter.getCount());
		assertEquals("读书笔记本", text(again.goodsListView.getChildAt(1), R.id.goods_name));
	}

	@Test
	public void exchangeNeedsPhoneThenDeductsScore() {
		// The account starts at 100 points and the notebook costs 50, so the account tab should
		// show 50 afterwards.
		login("buyer");
		ZhuyeActivity home = home();
		GoodsDuiHuan form = form(home, 0);
		fill(form, "张三", "", "北京路1号");
		// This toast is not the wording BackendServer uses for a missing phone, so the form
		// refuses the empty field itself and stays open.
		assertEquals("手机号必填！", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		fill(form, "张三", "13800000000", "北京路1号");
		waitFor(() -> form.isFinishing());
		assertEquals("兑换成功，请等待处理", ShadowToast.getTextOfLatestToast());

		tap(home, R.id.tabAccount);
		View account = Account.getInstance().getView();
		// The account view fills in its score later, so the test waits for 50 instead of reading
		// it once.
		waitFor(() -> "50".equals(text(account, R.id.score)));
	}

	@Test
	public void exchangeWithTooLittleScoreShowsRefusal() {
		login("poor");
		// Position 1 costs 1000 points against 100. The expected toast has the shape of
		// BackendServer's refusal text, built from that price and that score, and the form stays
		// open.
		GoodsDuiHuan form = form(home(), 1);
		fill(form, "李四", "13900000000", "上海路2号");
		waitFor(() -> "积分不足，需要1000积分，您有100积分".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(form.isFinishing());
	}

	@Test
	public void recordListPagesAndShowsDetail() {
		login("collector");
		ZhuyeActivity home = home();
		// Two exchanges of the 50-point notebook spend all 100 starting points, so a third would
		// be refused. The addresses differ so the two records can be told apart.
		for (int i = 0; i < 2; i++) {
			GoodsDuiHuan form = form(home, 0);
			fill(form, "王五", "13700000000", "广州路" + i + "号");
			waitFor(() -> form.isFinishing());
		}
		tap(home, R.id.mall_duihuan_record);
		ActivityController<GoodsRecordList> controller = Robolectric.buildActivity(GoodsRecordList.class,
				started(home, GoodsRecordList.class));
		// buildActivity makes the activity without creating it, so the page size of 1 is in place
		// before setup runs its start-up and first load.
		controller.get().pageSize = 1;
		GoodsRecordList records = controller.setup().get();
		assertEquals("积分兑换记录", text(records.getWindow().getDecorView(), R.id.uphead_title_tv));
		waitFor(() -> records.recordAdapter.getCount() == 1);
		DefineListView list = records.recordListView;
		assertEquals("点击加载更多", text(list, R.id.define_footertext));
		list.findViewById(R.id.define_footerloadmore).performClick();
		waitFor(() -> records.recordAdapter.getCount() == 2);
		// Newest first; the form's third field went to the server as the address.
		assertEquals("广州路1号", ((GoodsRecordEntity) records.recordAdapter.getItem(0)).address);
		View row = list.getChildAt(list.getHeaderViewsCount());
		assertEquals("读书笔记本", text(row, R.id.record_name));
		// BackendServer stores every new record with state 0, which the row shows as 未处理.
		assertEquals("未处理", text(row, R.id.record_status));
		row.findViewById(R.id.goods_record_action).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message, message.contains("商品名称:读书笔记本\r\n积分：￥50\r\n") && message.contains("处理状态:未处理"));
		assertEquals("兑换详情", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void offlineRecordListRetriesWhenBackOnline() {
		login("offline");
		ZhuyeActivity home = home();
		// Opening the mall tab first puts its record button on screen for the tap below.
		mall(home, 15);
		ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
		// The current connection is kept so it can be restored later. With a null active network,
		// the record list answers with the network-error toast and view.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		tap(home, R.id.mall_duihuan_record);
		GoodsRecordList records = open(home, GoodsRecordList.class);
		assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, records.findViewById(R.id.errorview).getVisibility());
		shadowOf(connectivity).setActiveNetworkInfo(online);
		tap(records, R.id.network_error_retry);
		waitFor(() -> records.recordListView.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, records.findViewById(R.id.errorview).getVisibility());
		// This user has made no exchanges, so the list loads empty and the footer says there is
		// nothing more.
		assertEquals("没有更多数据", text(records.recordListView, R.id.define_footertext));
	}
}
