/*
 * Click handler that closes the About screen it was built with.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class AboutFinishListener implements View.OnClickListener{
	
	final About about;
	
	AboutFinishListener(About about){
		this.about = about;
	}
	
	@Override
	public void onClick(View v) {
		about.finish();
	}
}
