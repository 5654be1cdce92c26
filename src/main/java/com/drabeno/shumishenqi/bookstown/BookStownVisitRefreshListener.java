/*
 * Pull-down refresh for the visit list, which restarts the visit books from offset zero through
 * BookStown.loadVisitBooks.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownVisitRefreshListener implements LoadListener {
	final BookStown owner;
	
	BookStownVisitRefreshListener(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onRefresh() {
		// Zero makes the visit callback clear its list first.
		owner.visitPage=0;
		owner.loadVisitBooks();
	}

}
