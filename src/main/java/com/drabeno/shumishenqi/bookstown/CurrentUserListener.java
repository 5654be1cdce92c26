/*
 * Stores the user delivered by DrabenoActivity's SetCurrMe callback as currentUser; a null user
 * leaves the earlier value in place.
 */
package com.drabeno.shumishenqi.bookstown;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.entity.UserEntity;

class CurrentUserListener implements DrabenoActivity.SetCurrMe {

	final ReadBook readBook;

	CurrentUserListener(ReadBook readBook) {
		this.readBook = readBook;
	}

	@Override
	public void onSetCurrMe(UserEntity curr) {
		if (curr != null) {
			readBook.activity.currentUser = curr;
		}
	}
}
