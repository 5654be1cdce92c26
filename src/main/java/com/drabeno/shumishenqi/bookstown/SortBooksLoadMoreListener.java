/*
 * Footer load-more handler of the SortBooks list: it sets footer state 0 and loads the next books,
 * leaving the offset alone so they are appended; scrolling does nothing.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

class SortBooksLoadMoreListener implements ScrollListener {
	final SortBooks owner;
	
	SortBooksLoadMoreListener(SortBooks owner){
		this.owner=owner;
	}
	
	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem){}

	@Override
	public void onLoadMore() {
		// The offset is not reset, so this loads the items after those already shown.
		owner.listView.setLoadState(0);
		owner.loadBooks();
	}
}
