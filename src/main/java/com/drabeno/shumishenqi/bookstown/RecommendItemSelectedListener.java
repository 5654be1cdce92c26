/*
 * Keeps the three gallery indicator radio buttons in step with the selected cover.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.View;
import android.widget.AdapterView;

/**
 * 监听封面滑动
 * 
 */
class RecommendItemSelectedListener implements AdapterView.OnItemSelectedListener {

	final Recommend recommend;

	RecommendItemSelectedListener(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
	        long id) {
		// position % 3 maps any position to button 0 to 2; for example, position 4 checks button
		// 1.
		recommend.radioButtons[position % 3]
				.setChecked(true);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
