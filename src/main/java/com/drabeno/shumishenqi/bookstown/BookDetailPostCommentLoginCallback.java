/*
 * Takes the login result for the comment click listener and keeps the user on
 * owner.owner.activity.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.basic.DrabenoActivity.SetCurrMe;
import com.drabeno.entity.UserEntity;

class BookDetailPostCommentLoginCallback implements SetCurrMe {
	final BookDetailPostCommentClickListener owner;
	
	BookDetailPostCommentLoginCallback(BookDetailPostCommentClickListener owner){
		this.owner=owner;
	}

	@Override
	public void onSetCurrMe(UserEntity user) {
		// A null user is ignored, and the comment screen is not opened after login.
		if(user!=null)
			owner.owner.activity.user=user;
	}

}
