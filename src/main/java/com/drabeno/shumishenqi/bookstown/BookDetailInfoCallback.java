/*
 * Receives the book detail load. On success it stores the JSON, hides the loading layout and
 * dialog, shows the content and binds it. On error code "-1" it sets up a retry button that
 * reloads the content.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import com.drabeno.basic.DrabenoAlertDialog;
import com.drabeno.callback.BookCallback;
import com.drabeno.shumishenqi.R;

import org.json.JSONObject;

class BookDetailInfoCallback implements BookCallback {
	final BookDetail owner;
	
	BookDetailInfoCallback(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onLoaded(Object book) {
		// The JSON is stored first because the buy listener reads bookJson when it is clicked.
		owner.bookJson=(JSONObject)book;
		owner.loadingLayout.setVisibility(View.GONE);
		DrabenoAlertDialog.closeDialog();
		owner.scrollView.setVisibility(View.VISIBLE);
		owner.bindBookInfo();
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// As offline: the message, and the retry layout in place of the loading dialog.
		if (errorCode.equals("-1")) {
			DrabenoAlertDialog.closeDialog();
			owner.loadingLayout.setVisibility(View.VISIBLE);
			// A new listener is attached on each failure, replacing the one set before.
			owner.findViewById(R.id.retryButton).setOnClickListener(new BookDetailRefreshClickListener(owner));
			owner.Toast(msg);
		}
	}

}
