/*
 * Lays its children side by side, each measured at the parent's full width, and pages between them
 * by scrolling the group horizontally. Touch moves drag the content directly; on ACTION_UP or
 * ACTION_CANCEL the horizontal fling speed decides whether to go one page back, one page forward,
 * or snap to the nearest page, and every page change goes through scrollToPage. scrollToPage
 * starts a Scroller animation that computeScroll advances frame by frame. currentPage records the
 * target page, so onMeasure can restore the position.
 */
package com.drabeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SwitchLayoutSlide extends ViewGroup {

	/**
	 * Drives the page animation: scrollToPage starts it, computeScroll reads positions from it,
	 * and ACTION_DOWN aborts it so a new drag starts where the animation stopped.
	 */
	private Scroller scroller;
	/**
	 * Held only between an ACTION_DOWN and the next ACTION_UP or ACTION_CANCEL, null otherwise.
	 */
	private VelocityTracker velocityTracker;
	/**
	 * The page last targeted by scrollToPage, which can differ from what is on screen during a
	 * drag.
	 */
	private int currentPage;
	/**
	 * X of the last applied touch; the next move scrolls by the difference from it.
	 */
	private float lastX;
	private PageSelectListener listener;
	private Context context;
	
	public SwitchLayoutSlide(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	public SwitchLayoutSlide(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public SwitchLayoutSlide(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init(context);
	}
	
	
	private void init(Context context) {
		currentPage = 0;
		scroller = new Scroller(context);
	}
	
	private void snapToNearestPage(){
		int myWidth = getWidth();
		// Rounds to the nearest page. With width 1080 and scrollX 600, (600+540)/1080 = 1.
		int snapPageNumber = (getScrollX()+myWidth/2)/myWidth;
		scrollToPage(snapPageNumber);
	}
	
	private boolean canScrollBy(int dx){
		// Blocks leftward drags at or before 0, and rightward drags at or past the start of the
		// last page.
		return !((getScrollX() <= 0 && dx < 0) || (getScrollX() >= ((getChildCount()-1) * getWidth()) && dx > 0));
	}
	
	/**
	 * 此处的pageIndex不做校验
	 */
	public void scrollToPage(int pageIndex){	
		// Callers must keep pageIndex within 0..childCount-1.
		if(getScrollX() == pageIndex*getWidth()) return;
		// Distance to the page's left edge: from scrollX 300 to page 1 at width 1080 it is 780.
		int dx = pageIndex*getWidth() - getScrollX();
		scroller.startScroll(getScrollX(),0,dx,0);
		// Set when the animation starts, so a fling during the animation counts pages from the
		// target.
		currentPage = pageIndex;
		invalidate();
		if(listener!=null){
			listener.onPageSelected(pageIndex);
		}
	}
	
	@Override
	public void computeScroll() {
		// Each frame moves to the Scroller's position and asks for another frame, so the loop ends
		// by itself when the animation finishes.
		if (scroller.computeScrollOffset()) {
			
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if(changed){
			int childLeft = 0;
			final int childCount = this.getChildCount();
			
			for (int i=0; i<childCount; i++) {
				final View childView = this.getChildAt(i);
				// GONE children take no slot, so page i sits at i*width only while no earlier
				// child is GONE.
				if (childView.getVisibility() != View.GONE) {					
					final int childWidth = childView.getMeasuredWidth();
					childView.layout(childLeft, 0, childLeft+childWidth, childView.getMeasuredHeight());
					childLeft += childWidth;
				}
			}	
		}
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int count = getChildCount();		
		//为什么每个子元素要去测量，因为它的尺寸是相对于父级的尺寸
		for (int i = 0; i < count; ++i) {			
		    // Each child gets the parent's spec, so every page is full width, which
		    // pageIndex*getWidth() relies on.
		    getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
		// Keeps the current page in view after a re-measure.
		scrollTo(currentPage * width, 0);
	}
	
	/**
	 * 触摸事件监听
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//获取触摸事件动作
		final int action = event.getAction();
		//获取x坐标
		final float x = event.getX();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			//判断是否被使用，
			if (velocityTracker==null) {
				velocityTracker = VelocityTracker.obtain();
				velocityTracker.addMovement(event);
			}
			// Stopping a running animation lets the finger take over at the current scroll
			// position.
			if (!scroller.isFinished()) {
				scroller.abortAnimation();
			}
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves are applied, and recorded for velocity, only when canScrollBy allows them.
			int dx = (int) (lastX-x);
			//判断是否能移动
			if (canScrollBy(dx)) {
				if (velocityTracker!=null) {
					velocityTracker.addMovement(event);
				}
				lastX = x;
				// lastX moves only with an applied scroll, so a blocked move's distance carries
				// into the next allowed one.
				scrollBy(dx, 0);
			}
			break;
			
		case MotionEvent.ACTION_CANCEL: // 父级截走手势时与松开相同
		case MotionEvent.ACTION_UP:
			// Stays 0 without a tracker, which leads to the snap or stay-still branch.
			int velocityX = 0;
			if(velocityTracker!=null){
				velocityTracker.addMovement(event);
				velocityTracker.computeCurrentVelocity(1000);
				// Pixels per second. A positive value is a rightward swipe; a page change needs
				// more than 1000.
				velocityX = (int) velocityTracker.getXVelocity();
			}
			//速度超过阈值则滚动一页
			final int speedLimit=1000;
			// Example: at +1500 px/s on page 2 this goes to page 1; at +1500 on page 0 neither
			// page branch matches, and the nonzero speed snaps instead.
			if (velocityX > speedLimit && currentPage > 0) {
				//向右滚动
				scrollToPage(currentPage - 1);
			} else if (velocityX < -speedLimit && currentPage <(this.getChildCount() - 1)) {
				//向左滚动
				scrollToPage(currentPage + 1);
			}else if(velocityX != 0 || currentPage != getChildCount()-1){
				//放开（最后一页且速度为零时保持不动）
				snapToNearestPage();
			}
			
			if (velocityTracker!=null) {
				// Recycled after each release; the next ACTION_DOWN obtains a new tracker.
				velocityTracker.recycle();
				velocityTracker = null;
			}
			break;
		default:
			break;
		}
		// Every event is consumed, so this group receives the whole gesture after the down.
		return true;
	}
	public void setOnViewChangeListener(PageSelectListener listener) {
		this.listener = listener;
	}
}
