package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

class SearchPagerListener implements ScrollListener {

	final Search search;

	SearchPagerListener(Search search) {
		this.search = search;
	}

	@Override
	public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
	}

	@Override
	public void onLoadMore() {
		// Scroll start sets load state 0 and loads the next search results.
		search.resultList.setLoadState(0);
		search.loadSearchResults();
	}
}
