/*
 * Answers the New page list's load-more request by setting its load state to 0 and fetching the
 * next books; scroll changes are ignored.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

/**
 * 加载更多
 */
class NewLoadListener implements ScrollListener {

	final New newPage;


	NewLoadListener(New newPage) {
		this.newPage = newPage;
	}

	@Override
	public void onLoadMore() {
		newPage.newList.setLoadState(0);
		newPage.loadNewBooks();
	}

	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount,
			int lastItem) {

	}


}
