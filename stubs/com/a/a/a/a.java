// Stand-in for com.a.a.a.a, the shrunk name of loopj android-async-http's AsyncHttpClient:
// a thin subclass of the real 1.4.8 class that exposes the shrunk method names the app calls.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;

public class a extends AsyncHttpClient {

	/** setUserAgent */
	public void a(String userAgent) {
		setUserAgent(userAgent);
	}

	/** post(url, params, handler) */
	public RequestHandle b(String url, y params, g handler) {
		return post(url, params, handler);
	}
}
