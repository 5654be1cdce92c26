/*
 * Handles the HTTP reply of a version check. The body is decoded as UTF-8 and wrapped in a
 * JsonResponse. When its JSON has state 1000, a ConfirmDialog is built whose two buttons both open
 * apkUrl. Failures are ignored, and any exception only prints a stack trace.
 */
package com.drabeno.shumishenqi;

import com.drabeno.basic.DrabenoException;
import com.drabeno.http.JsonResponse;
import com.drabeno.widget.ConfirmDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onFailure ignores its input. onSuccess parses the body and may prompt for an update.
 */
class VersionCheckHandler extends AsyncHttpResponseHandler {

	final MainActivity activity;

	VersionCheckHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {

	}

	@Override
	public void onSuccess(int code, Header[] headers, byte[] body) {
		try {
			String responseBody = new String(body, "UTF-8");
			JsonResponse response = new JsonResponse(responseBody);
			if (response != null) {
				try {
					JSONObject json = response.getJsonObject();
					try {
						// Example: a body with state 1000 leads to the prompt. Any other state, or
						// no state key, does nothing.
						if (json.has("state") && json.getInt("state") == 1000) {
							// apkUrl stays empty when the key is absent, and both listeners still
							// receive it.
							String apkUrl = "";
							if (json.has("apkUrl")) {
								apkUrl = json.getString("apkUrl");
							}
							ConfirmDialog dialog = new ConfirmDialog(activity.self);
							dialog.setNegativeButton(new ApkDownloadClickListener(this,apkUrl,dialog)).setPositiveButton(new ApkUpdateClickListener(this,apkUrl,dialog)).setMessage("您现在使用的版本过低，请下载新的版本！");
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} catch (DrabenoException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
