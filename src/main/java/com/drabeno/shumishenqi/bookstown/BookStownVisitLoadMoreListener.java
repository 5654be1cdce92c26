/*
 * Footer load-more handler of the visit list: the footer goes into state 0 before BookStown loads
 * the next visit books, and scrolling is ignored.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

class BookStownVisitLoadMoreListener implements ScrollListener {
	final BookStown owner;
	
	BookStownVisitLoadMoreListener(BookStown owner){
		this.owner=owner;
	}
	
	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem){}

	@Override
	public void onLoadMore() {
		// visitPage is kept, so loading continues after the items already shown.
		owner.visitList.setLoadState(0);
		owner.loadVisitBooks();
	}
}
