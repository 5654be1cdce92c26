/*
 * Shows a title and a body of text passed in the starting intent's "title" and "content" extras,
 * so one screen serves the help, contact and disclaimer pages; the back area closes it.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.shumishenqi.R;

public class Help extends DrabenoActivity{
	
	Help activity = this;
	private RelativeLayout backLayout;
	
	void initViews(){
		backLayout = (RelativeLayout) activity.findViewById(R.id.uphead_backlayout);
		backLayout.setOnClickListener(new HelpCloseListener(this));
		
		Intent intent = this.getIntent();
		
		TextView headtitle = (TextView)this.findViewById(R.id.uphead_title_tv);
		headtitle.setText(intent.getStringExtra("title"));
		
		TextView content = (TextView)this.findViewById(R.id.help_content);
		content.setText(intent.getStringExtra("content"));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity.setContentView(R.layout.help);
		
		// Must come after setContentView, as initViews looks up its views in that layout.
		initViews();
	}
}
