package com.drabeno.callback;

import com.drabeno.model.Chapter;

import java.util.ArrayList;

/**
 * Result of a request that answers with a list.
 */
public interface ListCallback {

	/**
	 * code is "-1"; msg is the server's message or a fixed text.
	 */
	void OnAsynRequestFail(String code, String msg);

	/**
	 * The full page, possibly empty.
	 */
	void onListLoaded(ArrayList<Chapter> list);
}
