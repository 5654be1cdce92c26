/*
 * Opens the reader for the current book, passing its id, name and chapter count along with the
 * owner's shelf state as the isAddBook extra.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class BookDetailReadClickListener implements OnClickListener {
	final BookDetail owner;
	
	BookDetailReadClickListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(owner.activity,ReadBook.class);
		intent.putExtra("isAddBook",owner.shelfState);
		intent.putExtra("bid",owner.book.bid);
		intent.putExtra("bookname",owner.book.bookname);
		intent.putExtra("chapters",owner.book.chapters);
		owner.activity.startActivity(intent);
	}

}
