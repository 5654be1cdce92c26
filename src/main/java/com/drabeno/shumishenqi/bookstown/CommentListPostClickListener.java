/*
 * Handles the post comment button: it checks the network, then whether a user is logged in, and
 * only then opens PostComment for this book with "CommentList" as the "from" extra.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;

import com.drabeno.util.NetworkUtil;

/**
 * 跳转到发表评论界面
 */
class CommentListPostClickListener implements View.OnClickListener {

	final CommentList commentList;


	CommentListPostClickListener(CommentList commentList) {
		this.commentList = commentList;
	}

	@Override
	public void onClick(View v) {
		if (!NetworkUtil.isNetworkAvailable()) {
			commentList.Toast("网络错误");
			return;
		}
		if(commentList.activity.user==null){
			// The callback only stores the user, so after logging in the user must tap the button
			// again to reach PostComment.
			commentList.dialogLogin(new CommentListLoginCallback(this));
			return;
		}
		Intent i = new Intent(commentList.activity, PostComment.class);
		i.putExtra("bid", commentList.bookId);
		i.putExtra("from", "CommentList");
		commentList.activity.startActivity(i);
	}

}
