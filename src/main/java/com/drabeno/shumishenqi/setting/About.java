/*
 * Shows the about screen: onCreate sets the layout, then initViews binds the header back area to
 * close the screen and a top button to open the feedback screen.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.shumishenqi.R;

public class About extends DrabenoActivity{
	
	/**
	 * Self-reference that AboutFeedbackListener reads as the context for its intent.
	 */
	About activity = this;
	private RelativeLayout backLayout;
	private Button feedbackButton;
	
	void initViews(){
		backLayout = (RelativeLayout) activity.findViewById(R.id.uphead_backlayout);
		backLayout.setOnClickListener(new AboutFinishListener(this));
		
		TextView headtitle = (TextView)this.findViewById(R.id.uphead_title_tv);
		headtitle.setText("关于我们");
		
		feedbackButton = (Button)activity.findViewById(R.id.datail_top_moreaction);
		feedbackButton.setOnClickListener(new AboutFeedbackListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity.setContentView(R.layout.about);
		
		// Must follow setContentView, since every lookup in initViews searches that layout.
		initViews();
	}
}
