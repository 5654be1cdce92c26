/*
 * Click handler that closes the NewsDetail screen it was built with by calling its finish method.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class NewsDetailCloseListener implements View.OnClickListener {
	final NewsDetail detail;
	
	NewsDetailCloseListener(NewsDetail detail){
		this.detail=detail;
	}
	
	@Override
	public void onClick(View v) {
		detail.finish();
	}

}
