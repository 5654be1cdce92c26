/*
 * Receives the user picked in the login dialog that the comment list's post button opens, and
 * stores that user as the activity's current user.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.basic.DrabenoActivity.SetCurrMe;
import com.drabeno.entity.UserEntity;

class CommentListLoginCallback implements SetCurrMe {
	final CommentListPostClickListener clickListener;

	CommentListLoginCallback(CommentListPostClickListener clickListener) {

		this.clickListener = clickListener;
	}

	@Override
	public void onSetCurrMe(UserEntity userEntity) {
		// A null user leaves user as it was.
		if (userEntity != null) {
			clickListener.commentList.activity.user = userEntity;
		}

	}

}
