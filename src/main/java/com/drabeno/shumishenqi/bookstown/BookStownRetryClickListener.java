/*
 * Click handler that passes the retry tap to BookStown.checkNetwork; it keeps only the owner
 * reference and ignores the clicked view.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Handles clicks on the offline retry button; all of the work is done in owner.checkNetwork.
 */
class BookStownRetryClickListener implements OnClickListener {
	final BookStown owner;
	
	BookStownRetryClickListener(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.checkNetwork();
	}

}
