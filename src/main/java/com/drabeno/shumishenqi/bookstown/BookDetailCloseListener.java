/*
 * Click handler that closes the BookDetail screen it was built with by calling finish on it.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

/**
 * 关闭当前页面
 */
class BookDetailCloseListener implements View.OnClickListener {

	final BookDetail activity;


	BookDetailCloseListener(BookDetail detail) {
		activity = detail;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
