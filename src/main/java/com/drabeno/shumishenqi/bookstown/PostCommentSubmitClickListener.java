/*
 * Handles the submit button: it checks the network, then the login, then that the trimmed input
 * has text, and passes that text to submitComment only when all three checks pass.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.shumishenqi.R;
import com.drabeno.util.NetworkUtil;

/**
 * 提交事件
 * 
 * 
 */
class PostCommentSubmitClickListener implements View.OnClickListener {

	final PostComment postComment;

	PostCommentSubmitClickListener(PostComment postComment) {
		this.postComment = postComment;
	}

	@Override
	public void onClick(View v) {

		if (!NetworkUtil.isNetworkAvailable()) {
			postComment.Toast("网络错误");
			return;
		}

		if(postComment.activity.user==null){
			// The submit is dropped, and after logging in the user must press submit again.
			postComment.dialogLogin(new PostCommentLoginCallback(this));
			return;
		}
		String content = postComment.commentInput.getText().toString().trim();
		// The input is trimmed first, so input of only whitespace counts as empty.
		if (content.length() <= 0) {
			postComment.Toast(postComment.activity.getResources().getString(
					R.string.notice_empty_content));
			return;
		}

		postComment.submitComment(content);
	}

}
