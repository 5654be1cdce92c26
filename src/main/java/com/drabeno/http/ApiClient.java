/*
 * get and post both go through prepare, which adds the token and builds the URL, and then through
 * the client built on first use. The client reads its user agent from ConfigUtil once, when it is
 * created. prepare changes params in place, so a RequestParams reused for another call still
 * carries the token.
 */
package com.drabeno.http;

import com.drabeno.basic.DrabenoApplication;
import com.drabeno.config.ConfigUtil;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Sends API requests to baseUrl + path through one shared client. The handler answers on the
 * looper of the thread that created it.
 */
public class ApiClient {
	private static AsyncHttpClient client = null;

	private static AsyncHttpClient getClient() {
		if (client == null) {
			client = new AsyncHttpClient();
			client.setUserAgent(ConfigUtil.getUserAgent());
		}
		return client;
	}

	/**
	 * With auth set and a user logged in, the user's access_token is added to the params.
	 */
	private static String prepare(String path, boolean auth, RequestParams params) {
		if (auth) {
			UserEntity user = DrabenoService.getInstance().loadUser(DrabenoApplication.getContext());
			if (user != null) {
				// With no logged-in user, the request goes out without a token instead of failing.
				params.put("access_token", user.access_token);
			}
		}
		// Plain concatenation, so the slash between baseUrl and path has to be in one of them.
		return ConfigUtil.getValue("drabeno.api.baseUrl") + path;
	}

	/** HTTP GET, the params go in the query string. */
	public static void get(String path, boolean auth, RequestParams params, AsyncHttpResponseHandler handler) {
		getClient().get(prepare(path, auth, params), params, handler);
	}

	/** Form POST. */
	public static void post(String path, boolean auth, RequestParams params, AsyncHttpResponseHandler handler) {
		getClient().post(prepare(path, auth, params), params, handler);
	}
}
