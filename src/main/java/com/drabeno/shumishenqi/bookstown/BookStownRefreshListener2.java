package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class BookStownRefreshListener2 implements LoadListener {
	final BookStown owner;
	
	BookStownRefreshListener2(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onRefresh() {
		// No offset reset is needed, because the category callback always clears first.
		owner.loadCategoryBooks();
	}

}
