/*
 * Click handler that finishes the NewsList screen it holds, closing the news list.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class NewsListCloseListener implements View.OnClickListener {
	final NewsList newsList;
	NewsListCloseListener(NewsList newsList){
		this.newsList=newsList;
	}
	
	@Override
	public void onClick(View v) {
		newsList.finish();
	}

}
