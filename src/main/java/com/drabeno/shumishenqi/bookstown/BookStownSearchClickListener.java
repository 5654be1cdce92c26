/*
 * Opens the search screen on click. It uses the static BookStown context rather than the owner it
 * stores.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class BookStownSearchClickListener implements OnClickListener {
	final BookStown owner;
	
	BookStownSearchClickListener(BookStown owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		BookStown.context.startActivity(new Intent(BookStown.context,Search.class));
	}

}
