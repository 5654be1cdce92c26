/*
 * Closes the category book list screen by finishing its activity when clicked.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.view.View.OnClickListener;

class SortBooksCloseClickListener implements OnClickListener {
	final SortBooks owner;
	
	SortBooksCloseClickListener(SortBooks owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}

}
