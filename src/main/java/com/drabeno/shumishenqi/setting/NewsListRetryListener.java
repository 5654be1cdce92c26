/*
 * Retry button handler: asks NewsList to check the network and load again.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class NewsListRetryListener implements View.OnClickListener {
	final NewsList newsList;

	NewsListRetryListener(NewsList newsList) {
		this.newsList = newsList;
	}

	@Override
	public void onClick(View v) {
		newsList.checkNetworkAndLoad();
	}

}
