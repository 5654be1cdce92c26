/*
 * Builds and shows a purchase confirmation as soon as it is constructed, with text stating how
 * many coins will be deducted. Both buttons share one BuyChapterClickListener, which together with
 * BuyChapterCallback reads activity, coins, bookId, listener and dialog straight from this
 * object's fields. The outcome of a purchase reaches the caller through listener.
 */
package com.drabeno.widget;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.callback.BookCallback;
import com.drabeno.shumishenqi.R;

public class BuyChapterDialog {
	protected DrabenoActivity activity;
	/**
	 * Package-private so the click listener can pass it to the purchase request.
	 */
	int coins;
	int bookId;
	protected BookCallback listener;
	public Dialog dialog;
	Button confirmButton, cancelButton;
	private BuyChapterClickListener clickHandler;

	public BuyChapterDialog(DrabenoActivity activity, int coins, int bookId,
			BookCallback listener) {
		this.activity = activity;
		this.coins = coins;
		this.bookId = bookId;
		this.listener = listener;
		dialog = new Dialog(this.activity, R.style.MyDialog);

		dialog.setContentView(R.layout.dialog_buychapter);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		confirmButton = (Button) dialog
				.findViewById(R.id.button_buy_chapter_confirm);
		cancelButton = (Button) dialog
				.findViewById(R.id.button_buy_chapter_cancel);
		((TextView) (dialog.findViewById(R.id.textview_buy_chapter)))
				.setText("将扣除" + coins + "读币，是否继续？");

		// One handler serves both buttons and tells them apart by comparing the clicked view.
		clickHandler = new BuyChapterClickListener(this);
		confirmButton.setOnClickListener(clickHandler);
		cancelButton.setOnClickListener(clickHandler);

	}

}
