/*
 * Click handler that closes the CommentList screen by calling finish on it.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

class CommentListCloseListener implements View.OnClickListener {

	final CommentList commentList;


	CommentListCloseListener(CommentList commentList) {
		this.commentList = commentList;
	}

	@Override
	public void onClick(View v) {
		commentList.finish();
	}

}
