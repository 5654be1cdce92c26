/*
 * Answers the comment list's load-more request by setting its footer state to 0 and fetching the
 * next batch of comments.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.widget.LoadMoreListener;

/**
 * 加载更多评论
 */
class CommentListLoadListener implements LoadMoreListener {

	final CommentList commentList;


	 CommentListLoadListener(CommentList commentList) {
		this.commentList = commentList;
	}

	@Override
	public void onLoadMore() {
		// The result listener later replaces state 0 with 1 or -1.
		commentList.commentList.setFooterState(0);
		commentList.loadComments();
	}

	@Override
	public void onScroll(int firstVisibleItem, int visibleItemCount, int scrollState,
			int totalItemCount) {

	}

}
