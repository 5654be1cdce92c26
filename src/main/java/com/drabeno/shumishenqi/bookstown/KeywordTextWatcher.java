/*
 * Text watcher on the Search keyword field. Only the text after an edit is checked; when it is
 * blank after trimming, the results and search bar are hidden and the suggestions are shown.
 */
package com.drabeno.shumishenqi.bookstown;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Once the keyword is cleared, the hot words show again in place of the results.
 */
class KeywordTextWatcher implements TextWatcher {
	final Search owner;

	KeywordTextWatcher(Search owner){
		this.owner=owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Whitespace-only text such as "  " counts as cleared, and non-blank text changes no views
		// here.
		if(s.toString().trim().length()==0)
			{
			owner.resultList.setVisibility(View.GONE);
			owner.searchBar.setVisibility(View.GONE);
			owner.suggestList.setVisibility(View.VISIBLE);
			}
	}

}
