// Stand-in for com.baidu.mobads.e_2, the banner ad listener used by the book town and book detail screens.
package com.baidu.mobads;

import org.json.JSONObject;

public interface e_2 {
	/** ad switched */
	void a();

	/** ad ready */
	void a(d_2 ad);

	/** ad failed */
	void a(String reason);

	/** ad shown */
	void a(JSONObject info);

	/** ad clicked */
	void b(JSONObject info);

	/** ad closed */
	void c(JSONObject info);
}
