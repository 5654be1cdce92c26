/*
 * Form for posting a comment on the book whose bid arrives in the intent. The send icon's listener
 * holds this activity. submitComment opens the loading dialog and sends the text with bookId, and
 * the reply goes to PostCommentCallback. The "from" extra is stored for use after posting.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.api.IndexService;
import com.drabeno.shumishenqi.R;

public class PostComment  extends DrabenoActivity{

	public static final String TAG = PostComment.class.getName();
	PostComment activity = this;
	private int bookId;
	EditText commentInput;
	private ImageView sendButton;
	UserEntity user = null;
	private RelativeLayout backLayout;
	/**
	 * Value of the "from" extra. It stays "" only until onCreate overwrites it, and null if the
	 * extra is missing.
	 */
	String from="";
	
	private void bindClicks() {
		sendButton.setOnClickListener(new PostCommentSubmitClickListener(this));
	}
	/**
	 * Shows the loading dialog first so the user sees progress while addComment runs
	 * asynchronously.
	 */
	void submitComment(String content){
		DrabenoAlertDialog.loadDialog(activity);
		IndexService.getInstance().addComment(content, bookId, new PostCommentCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		user = DrabenoService.getInstance().loadUser(activity);
		Intent intent = getIntent();
		// Requires extras on the intent. A missing "bid" gives 0.
		bookId=intent.getExtras().getInt("bid");
		from=intent.getExtras().getString("from");
		activity.setContentView(R.layout.post_comment);
		sendButton = (ImageView) activity.findViewById(R.id.sendIcon);
		sendButton.setVisibility(View.VISIBLE);
		backLayout=(RelativeLayout)findViewById(R.id.backLayout);
		backLayout.setOnClickListener(new PostCommentBackClickListener(this));
		((TextView)findViewById(R.id.titleLabel)).setText("发布评论");
		commentInput = (EditText) activity.findViewById(R.id.commentInput);
		// Must run after sendButton is looked up above.
		bindClicks();
	}


}
