/*
 * Parses a news list reply into a PageList of NewsEntity objects and delivers it through
 * onListLoaded on the ListCallback. The body goes from onSuccess through UTF-8 decoding to
 * handleResponse, and onFailure routes through handleError. State 1 yields the list, other states
 * forward the server's "msg", and exceptions report the fixed failure text, all with code "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.NewsEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class NewsListResponseHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final ListCallback callback;

	NewsListResponseHandler(UserService service, ListCallback callback) {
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
			JSONObject json=new JsonResponse(response).getJsonObject();
			
			if (json.getInt("state")==1) {
				PageList result=new PageList();
				JSONArray jdataArray;
				JSONObject dataObject;
				// No "data", or JSON null there, gives an empty list that is still delivered as a
				// success.
				if (json.has("data") && !json.isNull("data")) {
					jdataArray = json.getJSONArray("data");
					// Elements are mapped in array order. A non-object element makes getJSONObject
					// throw, which abandons the whole list and reports a failure.
					for (int i = 0; i < jdataArray.length(); i++) {
						NewsEntity news=new NewsEntity();
						dataObject = jdataArray.getJSONObject(i);
						// Absent keys default to 0 for id and to an empty string for the text
						// fields, so a sparse item still produces an entry.
						news.id=dataObject.has("id")?dataObject.getInt("id"):0;
						news.system_title=dataObject.has("system_title")?dataObject.getString("system_title"):"";
						news.system_content=dataObject.has("system_content")?dataObject.getString("system_content"):"";
						news.system_ctime=dataObject.has("system_ctime")?dataObject.getString("system_ctime"):"";
						news.system_sort=dataObject.has("system_sort")?dataObject.getString("system_sort"):"";
						result.add(news);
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
