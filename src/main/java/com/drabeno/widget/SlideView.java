/*
 * A horizontal swipe row driven by handleTouch, which the caller feeds with the row's touch
 * events. The scroll position is clamped between 0 and the menu width.
 */
package com.drabeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A list row whose last child is a menu placed past the right edge (give it a fixed width). A
 * horizontal drag slides the row to show it; on release the row snaps open or shut.
 */
public class SlideView extends LinearLayout {
	private int lastX;

	public SlideView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int getMenuWidth() {
		return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getWidth() : 0;
	}

	public void handleTouch(MotionEvent event) {
		int x = (int) event.getX();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Moving the finger left raises scrollX: a drag from x 100 to x 70 adds 30, capped at
			// getMenuWidth().
			int scrollX = getScrollX() + lastX - x;
			scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
			lastX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// The row snaps open at half the menu width or more, so 60 of 120 opens and 59 shuts.
			// With no menu child the width is 0 and the row always shuts.
			scrollTo(getScrollX() * 2 >= getMenuWidth() && getScrollX() > 0 ? getMenuWidth() : 0, 0);
			break;
		}
	}
}
