/*
 * Calls refreshState on the Sort screen on any click of the view it is attached to.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

class SortRefreshClickListener implements OnClickListener {
	final Sort owner;
	
	SortRefreshClickListener(Sort owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.refreshState();
	}

}
