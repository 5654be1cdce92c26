/*
 * Shows the recommend screen: a list of top books under a header with an auto-scrolling slide
 * gallery and three indicator buttons. onCreate builds the views and the adapter, then calls
 * refreshState. When offline, refreshState shows the error view with a retry handler. When online,
 * it shows the loading view and runs setupViews, which binds the adapter and the load-more
 * listener and starts both the slide request and the first top list request. showResult appends
 * whatever the items field holds and advances itemCount, which loadTopList passes on with its next
 * request.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.PageList;
import com.drabeno.service.api.IndexService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownAdapter;
import com.drabeno.shumishenqi.adapter.SliderAdapter;
import com.drabeno.shumishenqi.adapter.SortType;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.AutoGallery;
import com.drabeno.widget.DefineListView;

public class Recommend extends DrabenoActivity {
	private View errorView;
	/**
	 * 刷新列表
	 */
	final void loadTopList() {
		// itemCount is passed as the third argument and grows by each batch that showResult
		// applies, so repeated calls move through the list; 1 and "toptime" are fixed.
		IndexService.getInstance().getBookList(1, "toptime", itemCount,
				new RecommendTopListCallback(this));
	}

	DefineListView listView;
	View loadingView;
	final void showResult() {

		// A null items counts as zero, which sets footer state -1 and marks the last page.
		int size = 0;
		if (items != null) {
			size = items.size();
		}
		// 显示相应的页面
		listView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		// 加载更多
		if (size > 0) {
			// Starting from 0, a batch of 10 leaves itemCount at 10 for the next loadTopList call.
			itemCount += size;
			adapter.addItems(items ,false);
			listView.setFooterState(1);
		}
		// 是否为最后一页
		else {
			listView.setFooterState(-1);
		}
	}
	final void refreshState() {
		// When offline, the retry listener is set again on every failed check, and the loading
		// view is left as it was.
		if (!NetworkUtil.isNetworkAvailable()) {
			listView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			findViewById(R.id.btn_retry)
					.setOnClickListener(new RecommendRetryListener(
							activity));
			Toast("网络错误");
			return;
		}
		// The list stays hidden behind the loading view until showResult makes it visible.
		listView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		// Passing the check runs setupViews every time, so a retry sets the adapter again, adds a
		// new more listener and sends both requests again.
		activity.setupViews();
	}
	AutoGallery gallery;
	/**
	 * Three slide indicators, which onCreate makes non-clickable, so only code can change which
	 * one is checked.
	 */
	RadioButton radioButtons[];
	SliderAdapter galleryAdapter;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stowbook);
		errorView = findViewById(R.id.error);
		listView = (DefineListView) findViewById(R.id.bookstownlist);
		loadingView = findViewById(R.id.loadingview);
		// The header is inflated without a parent and added to the list in onCreate, before
		// setupViews sets the adapter.
		View header = getLayoutInflater().inflate(R.layout.recommendtop, null);
		galleryContainer = ((LinearLayout) header
				.findViewById(R.id.linear_gallery_container));
		galleryContainer
				.setOnClickListener(new RecommendNewsClickListener(this));
		gallery = (AutoGallery) header.findViewById(R.id.ggallery);
		gallery.setOnItemClickListener(itemClickListener);
		gallery.setOnItemSelectedListener(itemSelectedListener);
		gallery.setFocusableInTouchMode(true);
		gallery.setOnTouchListener(new RecommendTouchListener(this));
		radioButtons = new RadioButton[] {
				(RadioButton) header.findViewById(R.id.radio_button0),
				(RadioButton) header.findViewById(R.id.radio_button1),
				(RadioButton) header.findViewById(R.id.radio_button2) };
		for (int i = 0, count = radioButtons.length; i < count; i++) {
			radioButtons[i].setClickable(false);
		}

		listView.addHeaderView(header);

		// The adapter is created before refreshState, so setupViews has an adapter to bind.
		adapter = new BookStownAdapter(activity, SortType.Toptime);
		refreshState();
	}

	private LinearLayout galleryContainer;
	/**
	 * Starts at 0 and grows by each batch size in showResult.
	 */
	private int itemCount = 0;
	public void loadRecommendData() {
		IndexService.getInstance().getSlideList(new RecommendSlideListCallback(this));
	}

	@Override
	protected void onDestroy() {

		// active starts true and is cleared before the superclass tears the activity down.
		active = false;
		super.onDestroy();
	}

	@Override
	public void onPause() {

		super.onPause();
	}

	private BookStownAdapter adapter;

	@Override
	public void onResume() {

		super.onResume();
	}

	boolean loading = false;

	boolean paused = false;

	/**
	 * Starts as an empty page list; showResult reads it and treats null as empty.
	 */
	PageList items = new PageList();

	PageList cachedItems = new PageList();

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so these listeners
	 * already exist when onCreate gives them to the gallery.
	 */
	AdapterView.OnItemClickListener itemClickListener = new RecommendItemClickListener(
			this);
	AdapterView.OnItemSelectedListener itemSelectedListener = new RecommendItemSelectedListener(
			this);

	boolean active = true;

	/**
	 * 应用当前页面
	 */
	Recommend activity = this;

	public int pageIndex = 1;

	/**
	 * The auto-scroll task and handler are built with this activity when it is constructed.
	 */
	Runnable refreshTask = new AutoScrollTask(this);

	Handler handler = new AutoScrollHandler(this);
	private void setupViews() {


		// The adapter is bound before the requests start, so results have a list to fill.
		listView.setAdapter(adapter);
		listView.setOnMoreListener(new RecommendPagerListener(this));
		loadRecommendData();
		loadTopList();
	}

}
