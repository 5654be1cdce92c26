package com.drabeno.shumishenqi.bookstown;

import com.baidu.mobads.d_2;
import com.baidu.mobads.e_2;

import org.json.JSONObject;

/**
 * Every e_2 method is left empty, so no call here changes owner.
 */
class BookDetailAdListener implements e_2{
	final BookDetail owner;
	
	BookDetailAdListener(BookDetail owner){
		this.owner=owner;
	}

	@Override
	public void a() {}

	@Override
	public void a(d_2 arg0) {}

	@Override
	public void a(String arg0) {}

	@Override
	public void a(JSONObject arg0) {}

	@Override
	public void b(JSONObject arg0) {}

	@Override
	public void c(JSONObject arg0) {}

}
