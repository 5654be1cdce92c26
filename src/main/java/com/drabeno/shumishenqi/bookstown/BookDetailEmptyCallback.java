/*
 * A message callback for a BookDetail whose done and failure handlers both do nothing, so every
 * result is dropped.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.callback.MessageCallback;

class BookDetailEmptyCallback implements MessageCallback {
	final BookDetail owner;
	
	BookDetailEmptyCallback(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void OnRequestDone(String success) {
	
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		
	}

}
