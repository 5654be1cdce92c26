package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadListener;

class SortBooksPageListener implements LoadListener {
	final SortBooks owner;
	
	SortBooksPageListener(SortBooks owner){
		this.owner=owner;
	}

	@Override
	public void onRefresh() {
		// An offset of 0 makes the result callback clear the list before adding.
		owner.offset=0;
		owner.loadBooks();
	}

}
