package com.drabeno.shumishenqi.bookstown;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

class CommentListCallback implements ListCallback {

	final BookDetail detail;

	CommentListCallback(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		int length = 0;
		if (results != null) {
			length = results.size();
		}
		// Comments go to commentAdapter. A null or empty result shows noCommentView.
		if (length > 0) {
			detail.commentAdapter.addItems(results, false);
			detail.activity.noCommentView.setVisibility(View.GONE);
			detail.activity.commentLoadingView.setVisibility(View.GONE);
		} else {
			detail.activity.noCommentView.setVisibility(View.VISIBLE);
			detail.activity.commentLoadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// A failure logs and stops the loading view; the no-comment view keeps its state.
		if (errorCode.equals("-1")) {
			Log.i("评论", "评论回答");
			detail.activity.commentLoadingView.setVisibility(View.GONE);
		}
	}
}
