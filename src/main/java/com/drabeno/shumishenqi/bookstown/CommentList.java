/*
 * Full comment list for one book, with the bid read from the "bid" intent extra. Pages of 15 are
 * requested with the page counter starting at 0. A load-more listener and the result listener both
 * hold this activity. Offline, a retry layout is shown instead of the content.
 */
package com.drabeno.shumishenqi.bookstown;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.util.NetworkUtil;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.IndexService;
import com.drabeno.shumishenqi.R;
import com.drabeno.shumishenqi.adapter.CommentAdapter;
import com.drabeno.widget.DefineListView;

public class CommentList extends DrabenoActivity {

	public CommentList activity = this;
	private View loadingLayout;
	View contentLayout;
	private Button postButton;
	DefineListView commentList;
	CommentAdapter commentAdapter;
	/**
	 * page is the next comment page to request. bookId is the bid taken from the intent.
	 */
	int page = 0,bookId;
	UserEntity user = null;
	private RelativeLayout backLayout;

	/**
	 * Swaps the retry layout and the content, and only builds the list when connected.
	 */
	final void checkNetwork() {
		if (!NetworkUtil.isConnected()) {
			loadingLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
			Button retryButton = (Button) findViewById(R.id.retryButton);
			retryButton.setOnClickListener(new CommentListRetryClickListener(this));
			Toast("网络错误");
		} else {
			loadingLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
			activity.initList();
		}
	}

	/**
	 * Creates a new adapter each time, so a retry starts from an empty list.
	 */
	public void initList() {
		commentAdapter = new CommentAdapter(activity);
		commentList.setAdapter(commentAdapter);
		commentList.setOnMoreListener(new CommentListLoadListener(this));
		loadComments();
	}

	public void loadComments() {
		IndexService.getInstance().getCommentList(bookId, 15, page,
				new CommentListResultListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity.user = DrabenoService.getInstance().loadUser(activity);
		activity.setContentView(R.layout.comment_list);
		loadingLayout = activity.findViewById(R.id.loadingLayout);
		contentLayout = activity.findViewById(R.id.contentLayout);
		commentList = (DefineListView) activity.findViewById(R.id.qqlist);
		// The list starts hidden.
		commentList.setVisibility(View.GONE);
		backLayout = (RelativeLayout) findViewById(R.id.backLayout);
		backLayout.setOnClickListener(new CommentListCloseListener(this));
		((TextView) findViewById(R.id.titleLabel)).setText("评论列表");
		// getExtras() returns null when the intent has no extras, so the caller must supply them.
		// A missing "bid" key yields 0.
		bookId = getIntent().getExtras().getInt("bid");
		postButton = (Button) findViewById(R.id.postButton);
		postButton.setOnClickListener(new CommentListPostClickListener(this));
		checkNetwork();
	}

}
