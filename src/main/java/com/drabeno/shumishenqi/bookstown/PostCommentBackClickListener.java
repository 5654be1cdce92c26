/*
 * Back handler for PostComment: when the screen was opened from ReadBook, it sets result code 101
 * with an intent whose action is "success", then closes the screen.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;

/**
 * 返回事件
 * 
 */
class PostCommentBackClickListener implements View.OnClickListener {

	final PostComment postComment;

	PostCommentBackClickListener(PostComment postComment) {
		this.postComment = postComment;
	}

	@Override
	public void onClick(View v) {
		// Calling equals on the constant means a null from value skips the result.
		if ("ReadBook".equals(postComment.from)) {
			Intent i = new Intent(postComment.activity, ReadBook.class);
			i.setAction("success");
			postComment.setResult(101, i);
		}
		postComment.finish();
	}

}
