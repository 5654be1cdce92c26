/*
 * Retry button handler that calls the New page's network check again when clicked.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * retry
 * 
 * 
 */
class NewRetryClickListener implements View.OnClickListener {

	final New newPage;


	NewRetryClickListener(New newPage) {
		this.newPage = newPage;
	}

	@Override
	public void onClick(View v) {
		newPage.checkNetwork();
	}

}
