/*
 * Handles the reply to a purchase started from BuyChapterDialog. A failed request closes the
 * loading dialog, shows the message and passes "-1" to the dialog's listener. A reply with state 1
 * reports "1", and any other reply reports a failure with a fixed message.
 */
package com.drabeno.widget;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.callback.BookCallback;

import org.json.JSONException;
import org.json.JSONObject;

class BuyChapterCallback implements BookCallback {
	final BuyChapterDialog owner;

	BuyChapterCallback(BuyChapterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void OnAsynRequestFail(String error_code, String callback_msg) {
		DrabenoAlertDialog.closeDialog();
		owner.activity.Toast(callback_msg);

		owner.listener.OnAsynRequestFail("-1", callback_msg);
	}

	@Override
	public void onLoaded(Object obj) {
		JSONObject msg = (JSONObject) obj;
		try {
			// A missing or non-integer state makes getInt throw; optInt below then yields 0, so
			// that case is reported as a failure.
			if (msg.getInt("state") == 1) {
				owner.listener.onLoaded("1");
			}
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		
		if (msg.optInt("state") != 1)
			owner.listener.OnAsynRequestFail("-1", "购买出错");
		DrabenoAlertDialog.closeDialog();
		// The purchase dialog is dismissed after any reply that arrives here, while the
		// request-failure path leaves it open.
		owner.dialog.dismiss();
	}
}
