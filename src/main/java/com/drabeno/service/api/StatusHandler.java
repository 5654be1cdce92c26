/*
 * Reduces a response to a success flag. parseStatus forwards the server's "msg" when "state" is
 * not 1, and otherwise passes the state as text to MessageCallback.OnRequestDone. Network failures
 * and parse exceptions report "-1" with a fixed message.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.MessageCallback;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class StatusHandler extends AsyncHttpResponseHandler {
	final IndexService service;
	private final MessageCallback callback;

	StatusHandler(IndexService service, MessageCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// A UTF-8 decoding failure is only printed, so no callback fires in that case.
		try {
			String json = new String(responseBody, "UTF-8");
			parseStatus(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseStatus(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			// Only state 1 reaches this line, so the done callback always receives "1".
			callback.OnRequestDone(resultData.getInt("state")+"");
		} catch (Exception e) {
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
