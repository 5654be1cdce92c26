// Stand-in for com.a.a.a.y, the shrunk name of loopj android-async-http's RequestParams:
// a thin subclass of the real 1.4.8 class with the shrunk put methods the app calls.
package com.a.a.a;

import com.loopj.android.http.RequestParams;

public class y extends RequestParams {

	/** put(key, value); a null value is left out */
	public void a(String key, String value) {
		put(key, value);
	}

	/** put(key, int value) */
	public void a(String key, int value) {
		put(key, value);
	}
}
