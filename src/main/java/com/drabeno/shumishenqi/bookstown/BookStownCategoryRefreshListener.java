/*
 * Pull-down refresh handler for BookStown's category list: a refresh only asks the owner to load
 * the category books again.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownCategoryRefreshListener implements LoadListener {
	final BookStown owner;
	
	BookStownCategoryRefreshListener(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onRefresh() {
		// No offset reset is needed, because the category callback always clears first.
		owner.loadCategoryBooks();
	}

}
