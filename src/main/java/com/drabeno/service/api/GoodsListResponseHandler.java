/*
 * Turns the asynchronous HTTP reply for a goods list into a PageList of GoodsEntity items and
 * hands it to a ListCallback. onSuccess decodes the body as UTF-8 and passes it to handleResponse,
 * which branches on the "state" field, while onFailure goes through handleError. The failure paths
 * that reach the callback report code "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.GoodsEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class GoodsListResponseHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final ListCallback callback;

	GoodsListResponseHandler(UserService service, ListCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			// Every Java platform must support UTF-8, so the catch below is not expected to run.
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
			JSONObject json=new JsonResponse(response).getJsonObject();
			
			// Any state other than 1 forwards the server's "msg" as the failure text. A missing
			// "state" or "msg" throws JSONException, which lands in the catch with the fixed
			// message instead.
			if (json.getInt("state")==1) {
				PageList result=new PageList();
				JSONArray jdataArray;
				JSONObject dataObject;
				// When "data" is absent or JSON null, the call still succeeds and delivers an
				// empty list.
				if (json.has("data") && !json.isNull("data")) {
					jdataArray = json.getJSONArray("data");
					for (int i = 0; i < jdataArray.length(); i++) {
						dataObject = jdataArray.getJSONObject(i);
						result.add(new GoodsEntity(dataObject));
					}
				}
				callback.onListLoaded(result);
				
			} else {
				if (callback != null){
					callback.OnAsynRequestFail("-1", json.getString("msg"));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}

	}

	// 处理访问失败的数据
	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
