/*
 * Keeps one menu dialog in static fields and reuses it until create is called with a different
 * context. The menu closes when the user touches outside it.
 */
package com.drabeno.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.drabeno.shumishenqi.R;

/**
 * The open / delete menu of a list row. create returns the same menu while the context stays
 * the same, so position set when it is shown can be read back in the click handler.
 */
public class ItemMenu extends Dialog {
	private static ItemMenu instance = null;
	private static Context owner = null;
	/** The list position the menu was opened for. */
	public int position;

	private ItemMenu(Context context) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.bookmark_dialog);
		setCanceledOnTouchOutside(true);
	}

	public static ItemMenu create(Context context) {
		// Contexts are compared by identity, so switching to a second activity builds a new menu,
		// and going back to the first builds yet another.
		if (instance == null || owner != context) {
			instance = new ItemMenu(context);
			owner = context;
		}
		return instance;
	}

	/** The listener gets the clicks of both buttons (R.id.menuOpen and R.id.menuDelete). */
	public void setOnClickListener(View.OnClickListener listener) {
		// Both buttons share one listener, which has to tell them apart by the id of the clicked
		// view.
		findViewById(R.id.menuOpen).setOnClickListener(listener);
		findViewById(R.id.menuDelete).setOnClickListener(listener);
	}
}
