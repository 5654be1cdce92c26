package com.drabeno.callback;

import com.drabeno.model.Chapter;

/**
 * Result of a request that answers with one item.
 */
public interface ChapterCallback {

	/**
	 * code is "-1"; msg is the server's message or a fixed text.
	 */
	void OnAsynRequestFail(String code, String msg);

	/**
	 * The item, or null when the answer held none.
	 */
	void OnGetOneDone(Chapter item);
}
