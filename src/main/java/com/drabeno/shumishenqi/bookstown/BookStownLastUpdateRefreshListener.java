/*
 * Pull-down refresh for the last-update list; zeroing lastUpdatePage makes
 * BookStownLastUpdateResultCallback clear the old rows when the reload arrives.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownLastUpdateRefreshListener implements LoadListener {

	final BookStown bookStown;

	BookStownLastUpdateRefreshListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void onRefresh() {
		// Reset the offset so the reload starts from the first row.
		bookStown.lastUpdatePage = 0;
		bookStown.loadLastUpdateBooks();
	}

}
