/*
 * Handles the reply to a score-adding request. On state 1 it reads the new "score", writes it onto
 * the locally loaded current user, updates that row through the UserService's userDao, and reports
 * the score as text to MessageCallback.OnRequestDone. Server rejections forward "msg", and
 * transport errors or exceptions report "-1".
 */
package com.drabeno.service.api;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.drabeno.basic.DrabenoApplication;
import com.drabeno.callback.MessageCallback;
import com.drabeno.entity.UserEntity;
import com.drabeno.http.JsonResponse;
import com.drabeno.service.DrabenoService;
import com.drabeno.service.db.EntityDao;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONObject;

class ScoreHandler extends AsyncHttpResponseHandler {
	final UserService service;
	private final MessageCallback callback;

	ScoreHandler(UserService service, MessageCallback callback) {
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
			parseScore(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		handleError(error);
	}

	public void parseScore(String json) {
		try {
			JsonResponse result = new JsonResponse(json);
			JSONObject resultData = result.getJsonObject();
			if (resultData.getInt("state") != 1) {
				if (callback != null) {
					callback.OnAsynRequestFail("-1", resultData.getString("msg"));
				}
				return;
			}
			// getInt throws when "score" is absent, which leads to the generic failure rather than
			// a zero score.
			int score=resultData.getInt("score");
			service.userDao = new EntityDao<UserEntity>(UserEntity.class);
			UserEntity data = DrabenoService.getInstance().loadUser(DrabenoApplication.getContext());
			// The entity keeps the score as a string, so 120 becomes "120".
			data.score = score+"";
			// The stored row is updated before OnRequestDone fires; if the update throws, the
			// callback receives the failure instead.
			service.userDao.update(data);
			callback.OnRequestDone(score+"");
		} catch (Exception e) {
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void handleError(Throwable error) {
		callback.OnAsynRequestFail("-1", "访问数据失败");
	}
}
