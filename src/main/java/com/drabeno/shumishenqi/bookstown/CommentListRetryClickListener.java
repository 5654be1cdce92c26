/*
 * Retry button handler that calls CommentList's network check again when clicked.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * retry
 * 
 * 
 */
class CommentListRetryClickListener implements View.OnClickListener {

	final CommentList commentList;


	CommentListRetryClickListener(CommentList commentList) {
		this.commentList = commentList;
	}

	@Override
	public void onClick(View v) {
		commentList.checkNetwork();
	}

}
