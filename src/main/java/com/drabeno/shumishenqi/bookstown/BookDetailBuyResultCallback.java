/*
 * Adds the book to the shelf when the purchase reports the result string "1". Any other result,
 * and every failure, is ignored.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.callback.BookCallback;

class BookDetailBuyResultCallback implements BookCallback{
	final BookDetail owner;
	
	BookDetailBuyResultCallback(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void onLoaded(Object json) {
		if(json.toString().equals("1"))
			owner.addToShelf();
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {}

}
