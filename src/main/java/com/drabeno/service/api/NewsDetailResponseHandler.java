/*
 * Parses the reply for a single news item into a NewsEntity and hands it to OnGetOneDone on the
 * ChapterCallback. onSuccess decodes the body as UTF-8 and calls handleResponse. onFailure, and
 * any exception while parsing, call OnAsynRequestFail with code "-1" and the fixed message.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.entity.NewsEntity;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class NewsDetailResponseHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final ChapterCallback callback;

	NewsDetailResponseHandler(UserService service, ChapterCallback callback) {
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
				NewsEntity news=null;
				JSONObject dataObject;
				// When "data" is absent or JSON null, news stays null and OnGetOneDone still
				// receives null. Callers must therefore accept a null item on success.
				if (json.has("data") && !json.isNull("data")) {
					dataObject = json.getJSONObject("data");
					news=new NewsEntity();
					// Each field falls back to a default when its key is absent: 0 for id and an
					// empty string for the text fields. For example, {"id":7} gives id 7 and four
					// empty strings.
					news.id=dataObject.has("id")?dataObject.getInt("id"):0;
					news.system_title=dataObject.has("system_title")?dataObject.getString("system_title"):"";
					news.system_content=dataObject.has("system_content")?dataObject.getString("system_content"):"";
					news.system_ctime=dataObject.has("system_ctime")?dataObject.getString("system_ctime"):"";
					news.system_sort=dataObject.has("system_sort")?dataObject.getString("system_sort"):"";
				}
				callback.OnGetOneDone(news);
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
