/*
 * Two-button confirmation dialog built from R.layout.ym_dialog2 with the R.style.MyDialog theme.
 * Listeners are attached to the layout's buttons by id.
 */
package com.drabeno.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

/**
 * A message with a cancel button on the left and a confirm button on the right. The chain of
 * setters ends with setMessage, which shows the dialog.
 */
public class ConfirmDialog extends Dialog {

	public ConfirmDialog(Context context) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.ym_dialog2);
	}

	/** The left (cancel) button. */
	public ConfirmDialog setNegativeButton(View.OnClickListener listener) {
		((Button) findViewById(R.id.tv_cancel2)).setOnClickListener(listener);
		// Neither button closes the dialog by itself, so the listener has to call dismiss.
		return this;
	}

	/** The right (confirm) button. */
	public ConfirmDialog setPositiveButton(View.OnClickListener listener) {
		((Button) findViewById(R.id.tv_confim)).setOnClickListener(listener);
		return this;
	}

	/**
	 * The dialog is shown here, so setMessage comes after the button setters in the chain; the
	 * dialog is returned for dismissing later.
	 */
	public ConfirmDialog setMessage(String message) {
		((TextView) findViewById(R.id.tv_hint_msg)).setText(message);
		show();
		return this;
	}
}
