/*
 * MessageCallback for ReadBook requests that need no result handling; both success and failure do
 * nothing.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.callback.MessageCallback;

/**
 * 空处理
 * 
 */
class ReadBookEmptyCallback implements MessageCallback {

	final ReadBook readBook;

	ReadBookEmptyCallback(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
	}

	@Override
	public void OnRequestDone(String result) {
	}
}
