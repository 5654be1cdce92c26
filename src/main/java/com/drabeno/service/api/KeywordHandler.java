/*
 * Converts a keyword response into KeyWordEntity items, each with a count and a keywords string,
 * and passes the resulting PageList to the ListCallback. onSuccess decodes the body as UTF-8 and
 * calls parseKeywords. Failures in transport or parsing report "-1" with a fixed message.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.KeyWordEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class KeywordHandler extends AsyncHttpResponseHandler {
	final IndexService service;
	private final ListCallback callback;

	KeywordHandler(IndexService service, ListCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			String json = new String(responseBody, "UTF-8");
			parseKeywords(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseKeywords(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			// A state other than 1 forwards the server's msg and returns before any list is built.
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			PageList list = new PageList();
			// The outer "keywords" key holds the array, and each element reuses the same key name
			// for its own text.
			if (resultData.has("keywords")&&!resultData.isNull("keywords")) {
				JSONArray jsonEntities = resultData.getJSONArray("keywords");
				JSONObject entityItem;
				for (int i = 0; i < jsonEntities.length(); i++) {
					entityItem = jsonEntities.getJSONObject(i);
					KeyWordEntity data = new KeyWordEntity();
					// Absent keys default to 0 and "", and nothing is deduplicated, so repeated
					// entries appear as the server sent them.
					data.count = entityItem.has("count")?entityItem.getInt("count"):0;
					data.keywords = entityItem.has("keywords")?entityItem.getString("keywords"):"";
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
