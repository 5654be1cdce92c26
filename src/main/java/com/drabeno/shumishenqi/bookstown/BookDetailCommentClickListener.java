/*
 * Opens the comment list screen for the current book, passing its book id as the bid extra.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class BookDetailCommentClickListener implements OnClickListener {
	final BookDetail owner;
	
	BookDetailCommentClickListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(owner.activity,CommentList.class);
		intent.putExtra("bid", owner.book.bid);
		owner.activity.startActivity(intent);
	}

}
