/*
 * Hooks BookStown's category list to its scroll events: scroll changes are ignored, and only the
 * load-more event starts a reload through owner.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.ScrollListener;

class BookStownCategoryLoadMoreListener implements ScrollListener {
	final BookStown owner;
	
	BookStownCategoryLoadMoreListener(BookStown owner){
		this.owner=owner;
	}
	
	@Override
	public void onScrollChanged(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem){}

	@Override
	public void onLoadMore() {
		// The load state goes to 0, and the result replaces the whole category list.
		owner.categoryList.setLoadState(0);
		owner.loadCategoryBooks();		
	}

}
