package com.drabeno.shumishenqi.bookstown;

import com.drabeno.http.MessageCallback;

/**
 * This callback ignores both the message and any failure.
 */
class BookDetailEmptyCallback implements MessageCallback {
	final BookDetail owner;
	
	BookDetailEmptyCallback(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onMessage(String success) {
	
	}

	@Override
	public void OnAsynRequestFail(String error, String code) {
		
	}

}
