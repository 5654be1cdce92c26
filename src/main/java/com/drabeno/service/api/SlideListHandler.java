/*
 * Turns a slide-list response into SliderEntity objects, each built directly from its JSON
 * element, and delivers them as a PageList to the ListCallback. onStart only writes a verbose log
 * line, and onSuccess decodes the body as UTF-8 and calls parseSlides. States other than 1 forward
 * "msg", and transport errors or exceptions report "-1".
 */
package com.drabeno.service.api;

import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.PageList;
import com.drabeno.entity.SliderEntity;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class SlideListHandler extends AsyncHttpResponseHandler {
	final IndexService service;
	private final ListCallback callback;

	SlideListHandler(IndexService service, ListCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onStart() {
		// The tag and message are fixed literals and carry no request details.
		Log.v("nihao", "2222222");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String json = new String(responseBody, "UTF-8");
			parseSlides(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseSlides(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			PageList list = new PageList();
			// A missing or null "slides" still ends in onListLoaded with an empty list.
			if (resultData.has("slides")&&!resultData.isNull("slides")) {
				JSONArray jsonEntities = resultData.getJSONArray("slides");
				JSONObject entityItem;
				for (int i = 0; i < jsonEntities.length(); i++) {
					entityItem = jsonEntities.getJSONObject(i);
					// Field mapping is left to the SliderEntity constructor; if it throws on one
					// element, the whole list is reported as failed.
					SliderEntity data = new SliderEntity(entityItem);
					list.add(data);
				}
			}
			callback.onListLoaded(list);
		} catch (Exception e) {
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
