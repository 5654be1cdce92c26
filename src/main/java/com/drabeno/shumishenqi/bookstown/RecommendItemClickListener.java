/*
 * Opens BookDetail for a tapped Recommend gallery cover. Only bid and bookname are copied from the
 * SliderEntity into a new BookStownEntity; the other fields keep that class's defaults.
 */
package com.drabeno.shumishenqi.bookstown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.drabeno.entity.BookStownEntity;
import com.drabeno.entity.SliderEntity;

/**
 * 监听封面点击
 * 
 */
class RecommendItemClickListener implements AdapterView.OnItemClickListener {

	final Recommend recommend;

	RecommendItemClickListener(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
	        long id) {
		// The book of the slide at the clicked position goes to BookDetail as the serializable
		// extra "bookDetail".
		SliderEntity adverment = recommend.galleryAdapter
				.getSlide(position);
		// The clicked position goes to getSlide unchanged.
		BookStownEntity book = new BookStownEntity();
		book.bid = adverment.bid;
		book.bookname = adverment.bookname;
		Intent intent = new Intent(recommend.activity,
				BookDetail.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("bookDetail", book);
		intent.putExtras(bundle);
		recommend.startActivity(intent);
	}
}
