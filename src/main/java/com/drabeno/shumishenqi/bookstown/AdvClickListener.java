/*
 * Opens an advertisement's link when its view is clicked, starting a view intent from the Search
 * screen; an ad whose URL is null or empty makes the click do nothing.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drabeno.entity.AdvEntity;

/**
 * 监听广告的点击
 * 
 */
class AdvClickListener implements View.OnClickListener {

	private final AdvEntity adv;
	final Search search;

	AdvClickListener(Search search, AdvEntity adv) {
		this.search = search;
		this.adv = adv;
	}

	@Override
	public void onClick(View v) {
		if (adv.adv_url != null && adv.adv_url.length() > 0) {
			Uri uri = Uri.parse(adv.adv_url);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			// Any browser on the device may open it.
			search.startActivity(it);
		}
	}
}
