/*
 * Lays out up to three child views side by side and scrolls between them, keeping an edgeSize
 * strip of the centre child in view when a side child is shown. The centre child gets the full
 * width and each side child is edgeSize narrower, so onLayout's first scroll to screenWidth -
 * edgeSize shows exactly the centre child. Touches go to a GestureDetector and, on ACTION_UP,
 * either hand a drag to PageViewNew.onFling or pass the tap to handleTouch, which maps tap zones
 * to previous page, next page or the tool toggle through the PageNavigator. setPageView, and the
 * listener for drags and scrollToPage, must be set before touches arrive, since those paths use
 * them unchecked.
 */
package com.drabeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 实现手机屏幕效果类
 * 
 * 
 */
public class ScrollLayoutNew extends ViewGroup {

	private Scroller scroller;

	// 手势
	private GestureDetector gestureDetector;

	private int screenWidth;
	private int screenHeight;
	PageViewNew pageView;
	PageNavigator listener;
	boolean enabledScreen = false;// 锁屏无效
	boolean pageSelected = false;// 选中并拖动了页
	boolean dragging = false;// 拖动中
	boolean flipStarted = false;
	/**
	 * Serves both as the amount side children are narrowed and as the tap margin that returns a
	 * side page to the centre.
	 */
	private int edgeSize = (int) TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_SP, 30, getResources()
					.getDisplayMetrics());
	public static boolean touchEnabled=true;
	/**
	 * 1 is the centre child, matching the initial scroll in onLayout.
	 */
	int currentPage=1;
	void scrollToPage(int pageIndex) {
		int destPageIndex = Math.max(0,
				Math.min(pageIndex, getChildCount() - 1));
		int dx = destPageIndex * getWidth() - getScrollX();
		if (getScrollX() == destPageIndex * getWidth())
			return;
		// 偏移量=（页面宽度-滚动值）-（边宽*滚动页）
		if (destPageIndex == 1) {
			dx -= edgeSize * 1;
		}
		if (destPageIndex == 2) {
			dx -= edgeSize * 2;
		}
		// Two milliseconds per pixel: a 990 px move takes 1980 ms.
		int duration = Math.abs(dx) * 2;// 滚动耗时
		scroller.startScroll(getScrollX(), 0, dx, 0, duration);
		
		currentPage = destPageIndex;
		
		invalidate();
		// The listener is told at the start of the animation, not at its end.
		listener.goToPage(destPageIndex);
	}
	public boolean isOnCenterPage(){
		return currentPage==1;
	}
	/**
	 * 接收点击事件
	 */
	public boolean handleTouch(MotionEvent e) {
		// 容器对象信息
		final PageNavigator listener = this.listener;
		int w = this.screenWidth;
		int h = this.screenHeight;
		int dw = this.edgeSize;

		float x = Math.abs((int) e.getX());
		float y = Math.abs((int) e.getY());
		// 非中间页，点击边缘回到中间页
		if (!isOnCenterPage()) {
			// On a side page only taps within edgeSize of either edge act, and they return to the
			// centre.
			if (x > w - dw || x < dw)
				scrollToPage(1);
		} else {
			// 验证点击上一页
			if (listener != null) {
				if(enabledScreen){
					listener.hideTools();
				}else{
				// Example, 1080 by 1920: x below 270, or x below 810 with y below about 427, turns
				// back; the left quarter wins even at the bottom, and the top right corner counts
				// as next.
				if (x < w * 0.25f
						|| (x < w * 0.75f && y < h * 0.22222222f)) {
					pageSelected = true;
					pageView.touchHandled = true;
					if (!listener.hasPrevPage())
						return false;
					pageView.direction = PageTurnMode.prePage;
					// With redrawOnLoad the turn is not started here; touchHandled stays true so
					// PageViewNew.performTap or reset can replay it once the page is ready.
					if (!pageView.redrawOnLoad) {
						pageView.onSingleTapUp(e);
					}
				} else if ((x > w * 0.25f && y > h * 0.7777778f)
						|| (x > w * 0.75f )) {
					pageSelected = true;
					pageView.touchHandled = true;
					if (!listener.hasNextPage())
						return false;
					pageView.direction = PageTurnMode.nextPage;
					if (!pageView.redrawOnLoad) {
						pageView.onSingleTapUp(e);
					}
				} else {
					pageView.currentBitmap = pageView.nextBitmap;
					listener.toggleTools();
				}
				}
			}
		}
		return true;
	}

	public ScrollLayoutNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		// 手势
		gestureDetector = new GestureDetector(context,
				new ScrollGestureListener(this));
	}

	/**
	 * 左滑动（向右边翻页）
	 */
	public void scrollToRightPage() {
		scrollToPage(2);
	}

	/**
	 * 显示中间页
	 */
	public void scrollToCenterPage() {
		scrollToPage(1);
	}

	/**
	 * 右滑动（向左边翻页）
	 */
	public void scrollToLeftPage() {
		scrollToPage(0);
	}

	/**
	 * 取得锁屏标识
	 */
	public boolean getEnabledScreen() {
		return this.enabledScreen;
	}

	/**
	 * 锁屏
	 */
	public void setEnabledScreen(boolean enabledScreen) {
		this.enabledScreen = enabledScreen;
	}

	/**
	 * 触屏动作处理
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled=false;
		if (touchEnabled) {
			// Every event reaches the gesture detector first, so its callbacks have run before
			// ACTION_UP is handled below.
			gestureDetector.onTouchEvent(event);
			handled=true;
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// A release after a drag with no tap zone chosen finishes the turn through
				// onFling; any other release is handled as a tap.
				if (!pageSelected && dragging) {
					Log.d("ScrollLayout", "onTouchEvent.onFling");
					// 验证是否可以翻页，准备动作
					boolean flingPrev = pageView.flingPrev;
					boolean flingNext = pageView.flingNext;
					if (flingPrev) {
						// Turning taps off stops performTap from replaying a tap after a reversed
						// drag.
						pageView.tapEnabled = false;
						// 可调用前页
						listener.hasPrevPage();
					}
					if (flingNext) {
						pageView.tapEnabled = false;
						// 可调用后页
						listener.hasNextPage();
					}
					// 根据触点情况处理滑屏功能
					pageView.onFling(null, event, 0, 0);

				} else {
					Log.d("ScrollLayout", "onTouchEvent.onUp");
					handleTouch(event);
				}
			}
		}
		return handled;
	}

	/**
	 * 设置翻页回调函数
	 */
	public void setOnScrollLayoutListener(PageNavigator listener) {
		this.listener = listener;
	}

	/**
	 * 设置显示页面View
	 */
	public void setPageView(PageViewNew view) {
		this.pageView = view;
	}

	/**
	 * 触屏滚动处理
	 */
	@Override
	public void computeScroll() {
		super.computeScroll();
		if (scroller.computeScrollOffset()) {
			int x = scroller.getCurrX();
			scrollTo(x, 0);
			postInvalidate();
		}
	}

	/**
	 * 关联提供的子类数量是否不超过限制
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		this.screenWidth = width;
		this.screenHeight = height;

		final int count = getChildCount();
		// Three children fit the left, centre and right scheme that scrollToPage's edge offsets
		// assume.
		if (count > 3)
			throw new RuntimeException(
					"ScrollLayoutonMeasure : Subclasses number is not greater than three");

		for (int i = 0; i < count; i++) {
			// The centre child is full width; side children lose edgeSize so part of the centre
			// stays visible beside them.
			getChildAt(i).measure(
					i == 1 ? MeasureSpec.makeMeasureSpec(width, widthMode)
							: MeasureSpec.makeMeasureSpec(width - edgeSize,
									widthMode), heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Log.d("ScrollLayout", "onLayout");
		int childLeft = 0;
		final int childCount = this.getChildCount();

		for (int i = 0; i < childCount; i++) {
			final View childView = this.getChildAt(i);
			if (childView.getVisibility() != View.GONE) {
				final int childWidth = childView.getMeasuredWidth();
				childView.layout(childLeft, 0, childLeft + childWidth,
						childView.getMeasuredHeight());
				childLeft += childWidth;
			}
		}
		// Re-centres only when the layout changes, so other layout passes keep the current scroll.
		if (changed)
			scrollTo(screenWidth - edgeSize, 0);
	}

}
