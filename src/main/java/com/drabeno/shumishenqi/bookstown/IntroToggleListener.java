/*
 * Switches the book introduction between full text and StringUtils.truncate with limit 60. The
 * toggle image's tag holds the state: "1" expands and sets "-1", and any other tag collapses and
 * sets "1".
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;

import org.json.JSONException;

import com.drabeno.shumishenqi.R;
import com.drabeno.util.StringUtils;

/**
 * 监听简介展开和缩回
 * 
 */
class IntroToggleListener implements View.OnClickListener {

	final BookDetail detail;

	IntroToggleListener(BookDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		// getTag() must not be null here, since equals is called on it.
		if (detail.introToggleImage.getTag().equals("1")) {
			// 展开
			try {
				detail.introText.setText(detail.bookJson
						.getString("intro"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			detail.introToggleImage.setTag("-1");
			detail.introToggleImage
					.setImageResource(R.drawable.ic_bookinfo_intro_collapse);
		} else {
			// 缩回
			try {
				detail.introText
						.setText(StringUtils.truncate(detail.bookJson
								.getString("intro"), 60));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			detail.introToggleImage.setTag("1");
			detail.introToggleImage
					.setImageResource(R.drawable.ic_bookinfo_intro_expand);
		}
	}
}
