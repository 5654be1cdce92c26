/*
 * Footer load-more handler of the last-update list: it puts the footer into state 0 and asks
 * BookStown for the next batch, while scroll changes are ignored.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

class BookStownLastUpdateLoadMoreListener implements ScrollListener{
	final BookStown owner;
	
	BookStownLastUpdateLoadMoreListener(BookStown owner){
		this.owner=owner;
	}
	
	/**
	 * Scroll positions are unused, since loading starts only from onLoadMore.
	 */
	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem){}

	@Override
	public void onLoadMore() {
		// lastUpdatePage is not reset, so this loads the items after those already shown.
		owner.lastUpdateList.setLoadState(0);
		owner.loadLastUpdateBooks();
	}

}
