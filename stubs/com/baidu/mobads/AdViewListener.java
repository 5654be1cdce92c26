// Stand-in for com.baidu.mobads.AdViewListener, the banner ad listener used by the book town, book
// detail and bookshelf screens.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdSwitch();

	void onAdReady(AdView adView);

	void onAdFailed(String reason);

	void onAdShow(JSONObject info);

	void onAdClick(JSONObject info);

	void onAdClose(JSONObject info);
}
