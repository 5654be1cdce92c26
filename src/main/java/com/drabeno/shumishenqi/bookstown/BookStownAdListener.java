/*
 * Receives ad view events for the BookStown screen it holds, but every callback body is empty, so
 * ad switches, loads, failures, shows, clicks and closes cause no action.
 */
package com.drabeno.shumishenqi.bookstown;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

class BookStownAdListener implements AdViewListener {
	final BookStown bookStown;
	

	BookStownAdListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void onAdSwitch() {
		
	}

	@Override
	public void onAdReady(AdView adView) {
		
	}

	@Override
	public void onAdFailed(String reason) {
		
	}

	@Override
	public void onAdShow(JSONObject info) {
		
	}

	@Override
	public void onAdClick(JSONObject info) {
		
	}

	@Override
	public void onAdClose(JSONObject info) {
		
	}

}
