// Stand-in for com.a.a.a.g, the shrunk name of loopj android-async-http's AsyncHttpResponseHandler:
// a thin subclass of the real 1.4.8 class that hands onStart/onSuccess/onFailure on to the shrunk
// names the app's handlers override.
package com.a.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class g extends AsyncHttpResponseHandler {

	/** onStart */
	public void a() {
	}

	/** onSuccess */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

	/** onFailure */
	public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

	@Override
	public void onStart() {
		a();
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		a(statusCode, headers, responseBody);
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		a(statusCode, headers, responseBody, error);
	}
}
