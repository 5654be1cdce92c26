/*
 * Forwards a click on its view to the action handler of the activity held by the owning
 * BookDetail.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

class BookDetailActionClickListener implements OnClickListener {
	final BookDetail owner;
	
	BookDetailActionClickListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.activity.onActionClick();
	}

}
