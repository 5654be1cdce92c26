/*
 * Lists recently updated books one page at a time, sorted by "lastupdate". A load-more listener
 * and a result listener hold this activity and use the page counter, which starts at 0. Offline, a
 * retry layout is shown.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.util.NetworkUtil;
import com.drabeno.service.api.IndexService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.BookStownAdapter;
import com.drabeno.shumishenqi.adapter.SortType;
import com.drabeno.widget.MyListView;

public class New extends DrabenoActivity {

	public New activity = this;
	private View loadingLayout;
	View contentLayout;
	MyListView newList;
	BookStownAdapter newAdapter;
	int page = 0;

	/**
	 * Attaches the adapter made in onCreate, so a later retry reuses the same adapter.
	 */
	private void initList() {
		newList.setAdapter(newAdapter);
		newList.setOnMoreListener(new NewLoadListener(this));
		loadNewBooks();
	}
	final void loadNewBooks(){
		IndexService.getInstance().getBookList(0, "lastupdate", page,
				new NewResultListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stic_lv);
		loadingLayout = findViewById(R.id.loadingLayout);
		newList = (MyListView) findViewById(R.id.qqlist);
		contentLayout=findViewById(R.id.contentLayout);
		// Created before checkNetwork so initList always finds an adapter.
		newAdapter = new BookStownAdapter(activity, SortType.Lastupdate);
		checkNetwork();
	}
	/**
	 * Both branches hide the list. Online, the content layout is shown and loading begins.
	 */
	final void checkNetwork() {
		if (!NetworkUtil.isConnected()) {
			newList.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			Button retryButton = (Button) findViewById(R.id.retryButton);
			retryButton.setOnClickListener(new NewRetryClickListener(this));
			Toast("网络错误");
		} else {
			newList.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			activity.initList();
		}
	}
}
