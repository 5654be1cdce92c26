package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownReloadListener implements LoadListener {

	final BookStown bookStown;

	BookStownReloadListener(BookStown bookStownPage) {
		this.bookStown = bookStownPage;
	}

	@Override
	public void onRefresh() {
		// Reset the offset so the reload starts from the first row.
		bookStown.lastUpdatePage = 0;
		bookStown.loadLastUpdateBooks();
	}

}
