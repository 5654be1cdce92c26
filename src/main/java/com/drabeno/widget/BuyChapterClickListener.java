/*
 * Handles both purchase dialog buttons: cancel hides the dialog, and confirm shows a loading
 * dialog and requests the purchase of bookId for coins, with the reply going to
 * BuyChapterCallback.
 */
package com.drabeno.widget;

import android.view.View;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.service.api.IndexService;

class BuyChapterClickListener implements View.OnClickListener {
	final BuyChapterDialog owner;

	BuyChapterClickListener(BuyChapterDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (v.equals(owner.cancelButton)) {
			owner.dialog.hide();
		} else if (v.equals(owner.confirmButton)) {
			DrabenoAlertDialog.loadDialog(owner.activity);
			// 购买接口！
			IndexService.getInstance().buyBook(owner.bookId, owner.coins,
					new BuyChapterCallback(owner));
		}
	}
}
