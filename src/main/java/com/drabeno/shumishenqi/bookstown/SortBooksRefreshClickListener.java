/*
 * Calls refreshState on the SortBooks screen on any click of the view it is attached to.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

class SortBooksRefreshClickListener implements OnClickListener {
	final SortBooks owner;
	
	SortBooksRefreshClickListener(SortBooks owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.refreshState();
	}

}
