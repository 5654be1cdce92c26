/*
 * Parses a comment-list response into CommentEntity objects collected in a PageList for the
 * ListCallback. onSuccess decodes the UTF-8 body and calls parseComments. A "state" other than 1
 * forwards the server's "msg", while transport errors and parse exceptions report "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ListCallback;
import com.drabeno.entity.CommentEntity;
import com.drabeno.entity.PageList;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class CommentListHandler extends AsyncHttpResponseHandler {
	final IndexService service;
	private final ListCallback callback;

	CommentListHandler(IndexService service, ListCallback callback) {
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
			parseComments(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseComments(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			// An absent or null "comments" array still yields onListLoaded with an empty list.
			PageList list = new PageList();
			if (resultData.has("comments")&&!resultData.isNull("comments")) {
				JSONArray jsonEntities = resultData.getJSONArray("comments");
				JSONObject entityItem;
				for (int i = 0; i < jsonEntities.length(); i++) {
					entityItem = jsonEntities.getJSONObject(i);
					CommentEntity data = new CommentEntity();
					// Each missing key falls back to 0 or "" so partial records still load; a
					// wrongly typed value aborts the entire list.
					data.bid = entityItem.has("bid")?entityItem.getInt("bid"):0;
					data.content = entityItem.has("content")?entityItem.getString("content"):"";
					data.title = entityItem.has("title")?entityItem.getString("title"):"";
					// Without a "posttime", the current clock time in milliseconds is divided by
					// 1000 to give whole seconds, so 5999 ms becomes 5.
					data.posttime = entityItem.has("posttime")?entityItem.getInt("posttime"):new Date().getTime()/1000;
					// size is read as a long, while the other numeric fields are read with getInt.
					data.size = entityItem.has("size")?entityItem.getLong("size"):0;
					data.uid = entityItem.has("uid")?entityItem.getInt("uid"):0;
					data.username = entityItem.has("username")?entityItem.getString("username"):"";

					list.add(data);
				}
			}
			callback.onListLoaded(list);
		} catch (Exception e) {
			// The stack trace is printed before the generic failure reaches the callback, so the
			// cause shows up in the log.
			e.printStackTrace();
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
