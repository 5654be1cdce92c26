/*
 * Handles the reply to IndexService.addShelfOrRemove by decoding the body as UTF-8 JSON. State 1
 * is reported to OnRequestDone as the string "1". Any other state passes the server msg to
 * OnAsynRequestFail with code "-1". Exceptions and transport failures do the same with a fixed
 * message.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.MessageCallback;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class ShelfHandler extends AsyncHttpResponseHandler {

	final IndexService owner;
	private final MessageCallback callback;

	ShelfHandler(IndexService owner, MessageCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			handleResponse(new String(responseBody, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		handleFailure(error);
	}

	public void handleResponse(String response) {
		try {

			JSONObject ret = new JsonResponse(response).getJsonObject();

			if (ret.getInt("state") != 1) {
				if (this.callback != null)
					this.callback.OnAsynRequestFail("-1",
							ret.getString("msg"));
			} else {
				// state is known to be 1 in this branch, so the callback always receives "1".
				this.callback.OnRequestDone(String.valueOf(ret.getInt("state")));
			}
		} catch (Exception e) {
			callback.OnAsynRequestFail("-1",
					"访问数据失败");
		}

	}

	public void handleFailure(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
