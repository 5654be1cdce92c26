/*
 * Handles replies to requests that return only a status and a message. State 1 passes the server's
 * "msg" to OnRequestDone, and any other state passes it to OnAsynRequestFail. Transport or parse
 * errors report the fixed failure text with code "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.MessageCallback;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class MessageResponseHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final MessageCallback callback;

	MessageResponseHandler(UserService service, MessageCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String response = new String(responseBody, "UTF-8");
			this.handleResponse(response);

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		this.handleError(error);
	}

	public void handleResponse(String response) {

		try {
			JSONObject json = new JsonResponse(response).getJsonObject();

			if (json.getInt("state") == 1) {
				// On success the "msg" text itself is the result. If that key is missing,
				// getString throws and the catch reports a failure instead.
				callback.OnRequestDone(json.getString("msg"));
			} else {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", json.getString("msg"));
				}
			}

		} catch (Exception e) {
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}

	}

	// 处理访问失败的数据
	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
