/*
 * Refreshes the current user's experience and score from a user-info reply. On state 1 it takes
 * the user from DrabenoService.loadUser and overwrites those two fields from "data". It then
 * writes the row back through a fresh EntityDao stored on the service, closes that DAO, sets the
 * user again and passes it to OnGetOneDone. Other states and errors report code "-1" through
 * OnAsynRequestFail.
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.entity.UserEntity;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.db.EntityDao;
import com.drabeno.http.JsonResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class UserInfoResponseHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final ChapterCallback callback;

	UserInfoResponseHandler(UserService service, ChapterCallback callback) {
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
				service.userDao = new EntityDao<>(UserEntity.class);

				// Only experience and score are changed here; every other field keeps the value
				// that loadUser returned.
				UserEntity user = DrabenoService.getInstance().loadUser(null);
				JSONObject dataObject;
				if (json.has("data") && !json.isNull("data")) {
					dataObject= json.getJSONObject("data");
					user.experience = dataObject.getString("experience");
					user.score = dataObject.getString("score");
				}
				// When "data" is missing, the update still runs and writes the user back
				// unchanged.
				service.userDao.update(user);
				service.userDao.close();
				
				DrabenoService.getInstance().setUser(user);

				callback.OnGetOneDone(user);
				
			} else {
				if (callback != null){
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
