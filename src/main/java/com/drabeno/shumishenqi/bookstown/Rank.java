/*
 * Lists books ranked by the "allvisit " sort one page at a time, starting from page 0. A load-more
 * listener and a result callback hold this activity. Offline, a retry layout wired to a refresh
 * listener is shown.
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

public class Rank extends DrabenoActivity {

	Rank activity = this;
	private View loadingLayout;
	View contentLayout;
	MyListView rankList;
	BookStownAdapter rankAdapter;
	int page = 0;

	private void initList() {
		rankList.setAdapter(rankAdapter);
		// The load-more listener gets this activity so it can change page and call loadRank again.
		rankList.setOnMoreListener(new RankPageListener(this));
		loadRank();
	}
	final void loadRank(){
		IndexService.getInstance().getBookList(0, "allvisit ",page, new RankLoadCallback(this));
	}
	
	/**
	 * Both branches hide the list. Online, the content layout is shown and the first page is
	 * requested.
	 */
	final void checkNetwork() {
		if (!NetworkUtil.isConnected()) {
			rankList.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			Button retryButton = (Button) findViewById(R.id.retryButton);
			retryButton.setOnClickListener(new RankRefreshListener(this));
			Toast("网络错误");
		} else {
			rankList.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			activity.initList();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stic_lv);
		loadingLayout = findViewById(R.id.loadingLayout);
		rankList = (MyListView) findViewById(R.id.qqlist);
		contentLayout=findViewById(R.id.contentLayout);
		rankAdapter = new BookStownAdapter(activity, SortType.Allvisit);
		checkNetwork();
	}

}
