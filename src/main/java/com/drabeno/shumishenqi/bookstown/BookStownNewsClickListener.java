/*
 * Click handler that opens the NewsDetail screen for the news item currently stored on the
 * BookStown page, passing its id as the "nid" extra.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.view.View;

import com.drabeno.shumishenqi.setting.NewsDetail;

class BookStownNewsClickListener implements View.OnClickListener {

	final BookStown bookStown;
	

	BookStownNewsClickListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(BookStown.context, NewsDetail.class);
		// The news field is read at click time, so a news result must have been stored before the
		// click.
		i.putExtra("nid", bookStown.news.id);
		bookStown.startActivity(i);
	}
}
