/*
 * Footer load-more handler of the top list: onLoadMore asks BookStown for more top books and
 * leaves topPage as it is, so the results are appended.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

/**
 * Only the start of a scroll acts: it requests the next page of top books.
 */
class BookStownTopLoadMoreListener implements ScrollListener {
	final BookStown bookStown;
	
	BookStownTopLoadMoreListener(BookStown bookStown){ 
		this.bookStown=bookStown;
	}

	/**
	 * Scroll changes do nothing here.
	 */
	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount,
			int lastItem) {

	}

	@Override
	public void onLoadMore() {
		bookStown.loadTopBooks();
	}

}
