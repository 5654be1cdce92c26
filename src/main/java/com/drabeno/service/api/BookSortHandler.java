/*
 * Turns a category-list response into a PageList of BookSortEntity items and delivers it through
 * the ListCallback. onSuccess decodes the bytes as UTF-8 and calls parseBookSorts. onFailure and
 * any exception thrown while parsing both report "-1" with a fixed message.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.BookSortEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class BookSortHandler extends AsyncHttpResponseHandler {
	final IndexService service;
	private final ListCallback callback;

	BookSortHandler(IndexService service, ListCallback callback) {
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
			parseBookSorts(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseBookSorts(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			// The list is delivered even when "type" is missing or null, so callers receive an
			// empty PageList rather than a failure.
			PageList list = new PageList();
			if (resultData.has("type")&&!resultData.isNull("type")) {
				JSONArray jsonEntities = resultData.getJSONArray("type");
				JSONObject entityItem;
				for (int i = 0; i < jsonEntities.length(); i++) {
					entityItem = jsonEntities.getJSONObject(i);
					BookSortEntity data = new BookSortEntity();
					// Missing keys fall back to 0, "" and null, but a key that holds the wrong
					// type throws and turns the whole response into a failure.
					data.tid = entityItem.has("tid")?entityItem.getInt("tid"):0;
					data.typename = entityItem.has("typename")?entityItem.getString("typename"):"";
					// books stays as the raw JSONArray, and a value that is present but JSON null
					// maps to null instead of throwing.
					data.books = entityItem.has("books")&&!entityItem.isNull("books")?entityItem.getJSONArray("books"):null;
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
