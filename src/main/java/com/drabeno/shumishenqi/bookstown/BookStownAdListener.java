package com.drabeno.shumishenqi.bookstown;

import com.baidu.mobads.d_2;
import com.baidu.mobads.e_2;

import org.json.JSONObject;

/**
 * Ad callbacks are accepted but all ignored; the class exists so the ad has a listener.
 */
class BookStownAdListener implements e_2 {
	final BookStown bookStown;
	

	BookStownAdListener(BookStown bookStown) {
		this.bookStown = bookStown;
	}

	@Override
	public void a() {
		
	}

	@Override
	public void a(d_2 arg0) {
		
	}

	@Override
	public void a(String arg0) {
		
	}

	@Override
	public void a(JSONObject arg0) {
		
	}

	@Override
	public void b(JSONObject arg0) {
		
	}

	@Override
	public void c(JSONObject arg0) {
		
	}

}
