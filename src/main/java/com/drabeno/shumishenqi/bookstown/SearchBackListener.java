/*
 * Back control for Search: a click finishes the Search screen.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

class SearchBackListener implements View.OnClickListener {

	final Search search;

	SearchBackListener(Search search) {
		this.search = search;
	}

	@Override
	public void onClick(View v) {
		search.finish();
	}

}
