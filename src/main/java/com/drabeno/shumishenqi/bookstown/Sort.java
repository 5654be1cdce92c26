/*
 * Shows the book category list. onCreate finds the views, creates the adapter and calls
 * refreshState. When offline, refreshState shows the error view and binds retry. When online, it
 * hides the list behind the loading view, and setupList binds the adapter, the load-more listener
 * and the item click listener, then requests the category list.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.view.View;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.service.api.IndexService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookSortAdapter;
import com.drabeno.util.NetworkUtil;
import com.drabeno.widget.DefineListView;

public class Sort extends DrabenoActivity {
	private View errorView;
	/**
	 * 刷新列表
	 */
	final void loadCategories() {
		IndexService.getInstance().getTypeList(new SortResultCallback(this));
	}

	final void refreshState() {
		if (!NetworkUtil.isNetworkAvailable()) {
			listView.setVisibility(View.GONE);
			errorView.setVisibility(View.VISIBLE);
			// The retry listener is set again on each failed check.
			findViewById(R.id.btn_retry)
					.setOnClickListener(new SortRefreshClickListener(activity));
			Toast("网络错误");
			return;
		}
		listView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		activity.setupList();
	}

	DefineListView listView;
	View loadingView;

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
		// The adapter is created before refreshState, so setupList can bind it.
		adapter = new BookSortAdapter(activity);

		refreshState();
	}

	BookSortAdapter adapter;
	/**
	 * 应用当前页面
	 */
	Sort activity = this;
	
	private void setupList() {
		
		// Listeners are bound before the request is sent, so the result finds the list ready.
		listView.setAdapter(adapter);
		listView.setOnMoreListener(new SortLoadMoreListener(activity));
		listView.setOnItemClickListener(new SortItemClickListener(activity));
		loadCategories();
	}
}
