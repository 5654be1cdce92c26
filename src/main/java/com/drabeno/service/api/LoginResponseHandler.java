/*
 * Handles the login reply. On success it flattens the nested token fields into the user JSON and
 * builds a UserEntity. It then replaces any stored row for that uid, makes the user current in
 * DrabenoService and passes it to OnGetOneDone on the ChapterCallback. Transport failures, states
 * other than 1 and parse errors all end in OnAsynRequestFail with code "-1".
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

class LoginResponseHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final ChapterCallback callback;

	LoginResponseHandler(UserService service, ChapterCallback callback) {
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
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}

	public void handleResponse(String response) {
		try {
			JSONObject json=new JsonResponse(response).getJsonObject();
			
			if (json.getInt("state")==1) {
				UserEntity user = null;
				JSONObject dataObject;
				if (json.has("data") && !json.isNull("data")) {
					dataObject= json.getJSONObject("data");
					// Copies the four values from the nested "token" object to the top level of
					// "data", which is what the UserEntity constructor receives. If "token" or any
					// of these keys is missing, the call throws and the catch reports the fixed
					// failure.
					dataObject.put("access_token", dataObject.getJSONObject("token").getString("access_token"));
					dataObject.put("expires_in", dataObject.getJSONObject("token").getString("expires_in"));
					dataObject.put("scope", dataObject.getJSONObject("token").getString("scope"));
					dataObject.put("refresh_token", dataObject.getJSONObject("token").getString("refresh_token"));
					dataObject.put("islogin", "1");
					user=new UserEntity(dataObject);
				}
				
				
				// A fresh DAO is stored on the shared service. Deleting by uid before inserting
				// means a repeated login replaces the earlier row for that uid instead of adding a
				// second one.
				service.userDao = new EntityDao<>(UserEntity.class);
				service.userDao.delete("uid="+user.uid);
				service.userDao.insert(user);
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
}
