// Stand-in for com.baidu.mobads.AdViewListener, the banner ad listener used by the bookshelf list.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	/** ad switched */
	void a();

	/** ad ready */
	void a(AdView adView);

	/** ad failed */
	void a(String reason);

	/** ad shown */
	void a(JSONObject info);

	/** ad clicked */
	void b(JSONObject info);

	/** ad closed */
	void c(JSONObject info);
}
