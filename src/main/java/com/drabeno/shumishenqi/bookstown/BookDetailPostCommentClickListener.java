/*
 * Opens the comment composer for the current book, but only after two checks. With no network it
 * shows a toast, and with no logged-in user it asks the user to log in through a callback built on
 * this listener.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.drabeno.util.NetworkUtil;

class BookDetailPostCommentClickListener implements OnClickListener {
	final BookDetail owner;
	
	BookDetailPostCommentClickListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		if(!NetworkUtil.isNetworkAvailable())
			owner.Toast("网络错误");
		else if(owner.activity.user==null)
			owner.dialogLogin(new BookDetailPostCommentLoginCallback(this));
		else
			{
			Intent intent=new Intent(owner.activity,PostComment.class);
			intent.putExtra("bid", owner.book.bid);
			intent.putExtra("from","BookDetail");
			owner.activity.startActivity(intent);
			}
	}

}
