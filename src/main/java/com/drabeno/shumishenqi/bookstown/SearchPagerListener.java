package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

class SearchPagerListener implements ScrollListener {

	final Search search;

	SearchPagerListener(Search search) {
		this.search = search;
	}

	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem) {
	}

	@Override
	public void onLoadMore() {
		// Load more sets load state 0 and loads the next search results.
		search.resultList.setLoadState(0);
		search.loadSearchResults();
	}
}
