/*
 * Click handler that starts the Feedback activity, using the About screen's activity field as the
 * launching context.
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;

class AboutFeedbackListener implements View.OnClickListener{
	
	final About about;
	
	AboutFeedbackListener(About about){
		this.about = about;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(about.activity, Feedback.class);
		about.activity.startActivity(intent);
	}
}
