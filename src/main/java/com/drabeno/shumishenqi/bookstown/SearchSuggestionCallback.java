/*
 * Handles the result and failure of the Search suggestions. suggestOffset, the running count of
 * suggestions received, decides the footer state. Results are always appended, and nothing is
 * cleared here.
 */
package com.drabeno.shumishenqi.bookstown;

import java.util.ArrayList;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

class SearchSuggestionCallback implements ListCallback {

	final Search search;

	SearchSuggestionCallback(Search search) {
		this.search = search;
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Other error codes leave the footer as it was.
		if (errorCode.equals("-1")) {
			// State 2 when nothing has loaded yet, 1 once earlier results exist.
			if (search.suggestOffset <= 0) {
				search.suggestList.setFooterState(2);
			} else {
				search.suggestList.setFooterState(1);
			}
		}
	}

	@Override
	public void onListLoaded(ArrayList<Chapter> results) {
		// A null result counts as zero suggestions.
		int length = 0;
		if (results != null) {
			length = results.size();
		}
		if (length > 0) {
			// suggestOffset counts items received, so 10 then 5 give 15.
			search.suggestOffset += length;
			search.suggestAdapter.addItems(results, false);
			search.suggestList.setFooterState(1);
		} else {
			if (search.suggestOffset <= 0) {
				search.suggestList.setFooterState(2);
			} else {
				// -1 appears only after earlier results. An empty first result gives 2.
				search.suggestList.setFooterState(-1);
			}
		}
	}
}
