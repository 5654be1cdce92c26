/*
 * Pull-down refresh of the SortBooks list, which zeroes offset and then reloads the books through
 * owner.loadBooks.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class SortBooksRefreshListener implements LoadListener {
	final SortBooks owner;
	
	SortBooksRefreshListener(SortBooks owner){
		this.owner=owner;
	}

	@Override
	public void onRefresh() {
		// An offset of 0 makes the result callback clear the list before adding.
		owner.offset=0;
		owner.loadBooks();
	}

}
