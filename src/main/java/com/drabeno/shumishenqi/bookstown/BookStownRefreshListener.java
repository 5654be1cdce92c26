package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownRefreshListener implements LoadListener {

	final BookStown bookStown;

	BookStownRefreshListener(BookStown bookStownPage) {
		this.bookStown = bookStownPage;
	}

	@Override
	public void onRefresh() {
		// Resetting to 0 makes the result listener clear old rows before adding the reloaded ones.
		bookStown.topPage = 0;
		bookStown.loadTopBooks();
		bookStown.loadNews();
	}

}
