/*
 * Footer load-more handler of the NewsList screen: each tap puts the footer into state 0 and then
 * asks NewsList to request more news.
 */
package com.drabeno.shumishenqi.setting;

import com.drabeno.widget.LoadMoreListener;

class NewsListLoadMoreListener implements LoadMoreListener {
	final NewsList newsList;

	NewsListLoadMoreListener(NewsList newsList) {
		this.newsList = newsList;
	}

	@Override
	public void onLoadMore() {
		// The footer shows its spinner before the request starts. Scroll events are not used.
		newsList.newsListView.setFooterState(0);
		newsList.requestNews();
	}

	@Override
	public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem) {

	}

}
