/*
 * The two outcomes of a book request; the type of result depends on the request, so callers cast
 * it.
 */
package com.drabeno.callback;

/**
 * Result of a book request: the book JSON, the whole answer, or "1" after a purchase.
 */
public interface BookCallback {

	/**
	 * code is "-1"; msg is the server's message or a fixed text.
	 */
	void OnAsynRequestFail(String code, String msg);

	void onLoaded(Object result);
}
