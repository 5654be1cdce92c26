/*
 * Applies a comment page result to CommentList: the loading content is hidden, the list is shown,
 * and comments are appended or the end is marked.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class CommentListResultListener implements ListCallback {

	final CommentList commentList;


	CommentListResultListener(CommentList commentList) {
		this.commentList = commentList;
	}

	@Override
	public void OnAsynRequestFail(String resultCode, String data) {
		if (resultCode.equals("-1")) {
			commentList.contentLayout.setVisibility(View.GONE);
			commentList.commentList.setVisibility(View.VISIBLE);
			// Footer state 1 after a "-1" failure leaves load more available, so the request can
			// be retried.
			commentList.commentList.setFooterState(1);
			commentList.Toast(data);
		}
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		commentList.contentLayout.setVisibility(View.GONE);
		commentList.commentList.setVisibility(View.VISIBLE);
		int size =0;
		if(results !=null){
			size = results.size();
		}
		
		// 添加内容
		if (size > 0) {
			// page grows by the item count, so it acts as an offset: two batches of 10 move it
			// from 0 to 20.
			commentList.page += size;
			commentList.commentAdapter.addItems(results,false);
			commentList.commentList.setFooterState(1);
		}
		// 是否最后一页
		else {
			// A null result counts as empty and also lands here.
			commentList.commentList.setFooterState(-1);
		}
	}

}
