/*
 * Reloads the book detail content when the retry button set up by BookDetailInfoCallback is
 * clicked.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

class BookDetailRefreshClickListener implements OnClickListener {
	final BookDetail owner;
	
	BookDetailRefreshClickListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.loadContent();
	}

}
