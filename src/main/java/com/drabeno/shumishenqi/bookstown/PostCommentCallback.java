/*
 * Handles the result of posting a comment. Result "1" finishes PostComment, first setting result
 * code 101 with action "success" when it was opened from ReadBook. Every outcome closes
 * DrabenoAlertDialog.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.callback.MessageCallback;

/**
 * 评论发布结果回调
 * 
 */
class PostCommentCallback implements MessageCallback {

	final PostComment comment;

	PostCommentCallback(PostComment comment) {
		this.comment = comment;
	}

	@Override
	public void OnRequestDone(String result) {
		if (result.equals("1")) {
			if ("ReadBook".equals(comment.from)) {
				Intent intent = new Intent(comment.activity, ReadBook.class);
				intent.setAction("success");
				comment.setResult(101, intent);
			}
			comment.finish();
		}
		DrabenoAlertDialog.closeDialog();
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Only code "-1" shows msg; the dialog is closed on every failure.
		if (errorCode.equals("-1")) {
			comment.Toast(msg);
		}
		DrabenoAlertDialog.closeDialog();
	}
}
