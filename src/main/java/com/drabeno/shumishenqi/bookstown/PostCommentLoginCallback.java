/*
 * Receives the user picked in the login dialog that the submit button opens, and stores that user
 * as the PostComment activity's current user.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.basic.DrabenoActivity.SetCurrMe;
import com.drabeno.entity.UserEntity;

class PostCommentLoginCallback implements SetCurrMe {
	final PostCommentSubmitClickListener clickListener;

	PostCommentLoginCallback(PostCommentSubmitClickListener clickListener){

		this.clickListener = clickListener;
	}
	@Override
	public void onSetCurrMe(UserEntity userEntity) {
		// A null user leaves user as it was.
		if(userEntity!=null){
			clickListener.postComment.activity.user = userEntity;
		}
		
	}

}
