/*
 * Click handler for the feedback close icon; it finishes the Feedback screen.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class FeedbackCloseListener implements View.OnClickListener{
	
	final Feedback feedback;
	
	FeedbackCloseListener(Feedback feedback){
		this.feedback = feedback;
	}
	
	@Override
	public void onClick(View v) {
		feedback.finish();
	}
}
