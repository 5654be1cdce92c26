/*
 * Pull-down refresh for the top list: after zeroing topPage it reloads the top books and also
 * requests the news again.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownTopRefreshListener implements LoadListener {

	final BookStown bookStown;

	BookStownTopRefreshListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void onRefresh() {
		// Resetting to 0 makes the result listener clear old rows before adding the reloaded ones.
		bookStown.topPage = 0;
		bookStown.loadTopBooks();
		bookStown.loadNews();
	}

}
