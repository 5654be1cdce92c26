/*
 * A failure gets a code and a message; a success gets only the answer's text.
 */
package com.drabeno.callback;

/**
 * Result of a request that answers with a message or a status.
 */
public interface MessageCallback {

	/**
	 * code is "-1"; msg is the server's message or a fixed text.
	 */
	void OnAsynRequestFail(String code, String msg);

	void OnRequestDone(String result);
}
