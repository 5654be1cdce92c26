/*
 * Lists the books of one category, whose id and name arrive as the "tid" and "typename" intent
 * extras. onCreate sets the title from the name, creates the adapter and calls refreshState. When
 * online, refreshState shows the loading view, and setupList binds the adapter, the load-more and
 * pull-to-refresh listeners and requests books starting at the current offset. The title bar gets
 * its close handler last.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.service.api.IndexService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownAdapter;
import com.drabeno.shumishenqi.adapter.SortType;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.MyListView;

public class SortBooks  extends DrabenoActivity {

	private RelativeLayout titleBar;
	private TextView titleText;
	MyListView listView;
	private int typeId;
	private String typeName;
	View loadingView;
	final void loadBooks() {
		// offset follows the fixed 0 and "lastupdate", and the category id is sent as a string.
		IndexService.getInstance().getBookListByType(0, "lastupdate",
				offset, String.valueOf(typeId), new SortBooksResultCallback(this));
	}
	final void refreshState() {
		if (!NetworkUtil.isNetworkAvailable()) {
			// Offline, only the list is hidden and retry is bound; this screen shows no error
			// view.
			listView.setVisibility(View.GONE);
			findViewById(R.id.btn_retry)
					.setOnClickListener(new SortBooksRefreshClickListener(activity));
			Toast("网络错误");
			return;
		}
		listView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		activity.setupList();
	}

	/**
	 * Starts at 0 and is passed to each book request.
	 */
	int offset = 0;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		activity.setContentView(R.layout.sortdetail);

		// getExtras returns null for an intent without extras, so callers must pass both keys; a
		// missing "tid" reads as 0.
		Bundle extras = getIntent().getExtras();
		typeId = extras.getInt("tid");
		typeName = extras.getString("typename");
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(typeName);
		listView = (MyListView) findViewById(R.id.bookstownlist);
		loadingView = findViewById(R.id.loadingview);
		// The adapter is created before refreshState, so setupList can bind it.
		adapter = new BookStownAdapter(activity, SortType.Lastupdate);
		// refreshState runs before titleBar is looked up, so the close listener is bound only
		// after the list setup and the first request.
		refreshState();
		titleBar = (RelativeLayout) findViewById(R.id.titleBar);
		titleBar.setOnClickListener(new SortBooksCloseClickListener(activity));
	}
	BookStownAdapter adapter;
	/**
	 * 应用当前页面
	 */
	SortBooks activity = this;
	private void setupList() {

		listView.setAdapter(adapter);
		listView.setOnMoreListener(new SortBooksLoadMoreListener(activity));
		// The pull-to-refresh listener is bound next to load more on the same list.
		listView.setonRefreshListener(new SortBooksRefreshListener(activity));
		loadBooks();
	}
}
