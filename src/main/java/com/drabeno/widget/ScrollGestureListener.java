/*
 * Handles gestures for ScrollLayoutNew. When enabledScreen is set, horizontal flings move the
 * layout one screen left or right; otherwise drags go to layout.pageView as page turns. onDown
 * clears the per-gesture flags. The first onScroll of a gesture fixes the turn direction and asks
 * listener whether that page exists, and later scrolls are passed on only if it does.
 */
package com.drabeno.widget;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ScrollLayoutNew layout;
	boolean canScroll = false;

	ScrollGestureListener(ScrollLayoutNew layout) {
		this.layout = layout;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		layout.dragging = false;
		layout.pageSelected = false;
		layout.flipStarted = false;
		canScroll = false;
		return layout.pageView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Log.d("ScrollLayout", "onFling");

		int move = (int) (e2.getX() - e1.getX());
		// Flings with 60 px or less of horizontal travel are ignored.
		if (Math.abs(move) <= 60) // 距离过短，不于操作
			return false;
		// Only mostly horizontal flings change the screen; a rightward fling goes to the previous
		// screen and a leftward one to the next.
		if (Math.abs(velocityX) > Math.abs(velocityY)) {
			if (layout.enabledScreen) {
				if (velocityX > 0) {// 右
					Log.d("ScrollLayout", "moveRight");

					layout.scrollToPage(layout.currentPage - 1);
				} else {// 左
					Log.d("ScrollLayout", "moveLeft");
					layout.scrollToPage(layout.currentPage + 1);
				}
			}
		}
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		boolean result = false;
		if (!layout.enabledScreen) {
			layout.dragging = true;
			// The direction is fixed once per gesture from the sign of the first drag: a negative
			// value, a leftward drag, means the next page.
			if (!layout.flipStarted) {
				int move = (int) (e2.getX() - e1.getX());
				if (move < 0) {
					canScroll = layout.listener.hasNextPage();
					layout.pageView.direction = PageTurnMode.nextPage;
					layout.pageView.turnCancelled = false;
				} else {
					canScroll = layout.listener.hasPrevPage();
					layout.pageView.direction = PageTurnMode.prePage;
					layout.pageView.turnCancelled = false;
				}
				layout.flipStarted = true;
			}
			if (canScroll) {// 存在可翻页面，则拖动
				// Scroll events are forwarded only while pageView is not animating a turn or once
				// its scroller has finished.
				if (!layout.pageView.isScrolling || layout.pageView.scroller.isFinished()) { // 并非翻页状态
					result = layout.pageView.onScroll(e1, e2, distanceX,
							distanceY);
				}
			}
		}
		return result;
	}

}
