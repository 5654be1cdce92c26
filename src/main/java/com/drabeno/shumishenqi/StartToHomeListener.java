/*
 * Enter-button handler: it starts ZhuyeActivity, then finishes the intro screen so that going back
 * does not return to it.
 */
package com.drabeno.shumishenqi;

import android.content.Intent;
import android.view.View;

class StartToHomeListener implements View.OnClickListener {

	final StartScreensActivity activity;
	
	StartToHomeListener(StartScreensActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent it=new Intent();
		it.setClass(activity.self, ZhuyeActivity.class);
		activity.self.startActivity(it);
		activity.self.finish();
	}

}
