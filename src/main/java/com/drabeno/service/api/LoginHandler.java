/*
 * Completes a login request: the JSON reply is checked, its user object is flattened and turned
 * into a UserEntity, stored locally and made the current user before ChapterCallback.OnGetOneDone
 * receives it. The steps run in a fixed order (build the entity, delete the old row, save,
 * publish), so the local store and DrabenoService agree by the time the callback fires. Any
 * exception, including missing token fields, ends in OnAsynRequestFail with "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.entity.UserEntity;
import com.drabeno.http.JsonResponse;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.db.EntityDao;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class LoginHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final ChapterCallback callback;

	LoginHandler(UserService service, ChapterCallback callback) {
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
			parseLogin(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseLogin(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			UserEntity data=null;
			if (resultData.has("data")&&!resultData.isNull("data")) {
				JSONObject entityItem=resultData.getJSONObject("data");
				// copy the token fields to the top level for UserEntity
				entityItem.put("access_token",entityItem.getJSONObject("token").getString("access_token"));
				entityItem.put("expires_in",entityItem.getJSONObject("token").getString("expires_in"));
				entityItem.put("scope",entityItem.getJSONObject("token").getString("scope"));
				entityItem.put("refresh_token",entityItem.getJSONObject("token").getString("refresh_token"));
				// Every entity built from a login reply gets islogin set to "1" before it is
				// saved.
				entityItem.put("islogin","1");
				data = new UserEntity(entityItem);
			}
			// A fresh EntityDao for UserEntity replaces whatever userDao the UserService held
			// before.
			service.userDao=new EntityDao<UserEntity>(UserEntity.class);
			// Deleting by uid before saving means a repeated login replaces that user's stored row
			// rather than adding a second one.
			service.userDao.delete("uid="+data.uid);
			service.userDao.save(data);
			DrabenoService.getInstance().setUser(data);
			callback.OnGetOneDone(data);
		} catch (Exception e) {
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
