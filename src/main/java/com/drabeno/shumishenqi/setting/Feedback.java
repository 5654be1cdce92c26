/*
 * Builds on the library's conversation screen and, once that screen is created, makes a close icon
 * and a content area visible, with the icon finishing the screen.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drabeno.shumishenqi.R;
import com.umeng.fb.ConversationActivity;

public class Feedback extends ConversationActivity{

	private ImageView closeImage;
	private RelativeLayout contentLayout;
	
	private void setupViews() {
		closeImage.setVisibility(View.VISIBLE);
		closeImage.setOnClickListener(new FeedbackCloseListener(this));
		contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No layout is set here, so both lookups search the content view that super.onCreate set
		// up.
		closeImage = (ImageView) super.findViewById(R.id.uphead_feedback_close);
		contentLayout = (RelativeLayout) super.findViewById(R.id.feedback_contentLayout);
		setupViews();
	}
}
