/*
 * Drops any pending message 2 and sets pageIndex back to 1, so AutoScrollTask waits about five
 * more seconds before the next page turn.
 */
package com.drabeno.shumishenqi.bookstown;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时重置封面自动翻页计时
 * 
 */
class RecommendTouchListener implements View.OnTouchListener {

	final Recommend recommend;

	RecommendTouchListener(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		recommend.handler.removeMessages(2);
		recommend.pageIndex = 1;
		// Returning false leaves the touch for the gallery to handle.
		return false;
	}
}
