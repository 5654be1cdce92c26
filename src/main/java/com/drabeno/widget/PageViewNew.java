/*
 * Draws a horizontal page turn between two bitmaps: one page slides by touchMoveX pixels off or
 * over the other, with a gradient shadow along the moving edge while a turn is animating.
 * touchMoveX is the one shared offset: onScroll sets it from the drag, onFling and onSingleTapUp
 * start a Scroller whose position computeScroll copies into it, and onDraw turns it into source
 * and destination rectangles through updateBounds. direction chooses the frame: for nextPage the
 * offset runs from 0 down to -viewWidth, for prePage from 0 up to viewWidth. setViewSize must be
 * called before any turn, because it is the only place viewWidth and viewHeight are set.
 * ScrollLayoutNew calls onSingleTapUp and onFling on this view directly.
 */
package com.drabeno.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * 自己实现的翻页控件
 *
 */
public class PageViewNew extends View implements GestureDetector.OnGestureListener {
	private int viewWidth;
	private int viewHeight;
	/**
	 * Converted with scaledDensity, so the shadow width follows the font scale as well as the
	 * screen density.
	 */
	private int shadowWidth = dpToPx(15);// 阴影宽度
	
	public Bitmap currentBitmap;
	public Bitmap nextBitmap;
	public Scroller scroller;
	private int[] shadowColors;
	private GradientDrawable shadowDrawable;
	/**
	 * Signed turn offset in pixels: 0 is no turn, -viewWidth a finished next-page turn, viewWidth
	 * a finished previous-page turn.
	 */
	private int touchMoveX;
	/**
	 * While true and both bitmaps exist, drawPages adds the shadow; computeScroll clears it when
	 * an animation reaches either end.
	 */
	boolean isScrolling = false;
	private Rect curSrcRect,curDstRect,nextSrcRect,nextDstRect;
	
	public static boolean touchEnabled=true;
	public PageTurnMode direction = PageTurnMode.normal;
	public boolean autoScroll = false;//是否自动翻页
	public boolean flipEnabled=false;//是否处于翻页中
	public boolean touchHandled=false;//是否处理scroll事件
	public boolean redrawOnLoad=false;//是否等page加载好再绘制
	public boolean tapEnabled=true;//是否启用onTap事件
	public boolean needReset=false;//章节加载后是否由reset重放点击
	public boolean needReload=false;//章节下载后是否需重新加载
	boolean turnCancelled=false;//拖动时是否取消了翻页
	/**
	 * onScroll sets one of these when the latest move runs against the turn direction; onFling
	 * then reverses the turn instead of completing it.
	 */
	boolean flingPrev = false;//是否向后翻页
	boolean flingNext = false;//是否向前翻页
	private int moveMode = 1;//翻页模式
	public PageViewNew(Context context) {
		super(context);
		init(context);
	}
	
	public PageViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	/**
	 * The event is never read by onSingleTapUp, so null is passed. Nothing happens unless the
	 * container marked the tap as handled and no drag has turned taps off.
	 */
	public void performTap(){
		if(touchHandled && tapEnabled){
			onSingleTapUp(null);
		}
	}
	/**
	 * After a chapter load: when needReset is set, clears the turn offset and replays the tap
	 * that reached the chapter edge, so the new chapter's page turns in.
	 */
	public void reset(){
		if(needReset){
			needReset=false;
			touchMoveX = 0;
			isScrolling = false;
			// performTap needs touchHandled still true, so it is cleared only after the replay.
			performTap();
			touchHandled = false;
		}
	}
	public void onPageChanged(int pageIndex){
		
	}
	public void setViewSize(int viewWidth, int viewHeight){
		this.viewWidth = viewWidth;
		this.viewHeight = viewHeight;
	}
	public void startPageScroll(int startX,int deltaX,PageTurnMode direction){
		Log.d("PageView", "startScroll");
		this.direction = direction;
		isScrolling = true;
		// Only the x position is read back, in computeScroll; the y arguments play no part in
		// drawing, and the Scroller's default duration applies.
		scroller.startScroll(startX, 0, deltaX, viewHeight);
		invalidate();
	}
	
	void init(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		curSrcRect = new Rect();
		curDstRect = new Rect();
		nextSrcRect = new Rect();
		nextDstRect = new Rect();
		// With LEFT_RIGHT orientation the first colour sits against the moving page's edge and
		// fades toward the second.
		shadowColors = new int[] { 0x60111111, 0x00111111 };
		shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				shadowColors);
		shadowDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
	}
	
	public void setBitmaps(Bitmap currentImage,Bitmap nextImage){
		this.currentBitmap = currentImage;
		this.nextBitmap = nextImage;
		// refresh uses postInvalidate, so this repaint request may come from a thread other than
		// the UI thread.
		if(redrawOnLoad){
			refresh();
		}
	}
	
	private void drawPages(Canvas canvas,Bitmap curImage ,Bitmap nextImage) {

		canvas.save();
		updateBounds();
		if (curImage != null) {
			canvas.drawBitmap(curImage, curSrcRect, curDstRect, null);
		}
		if (nextImage != null) {
			canvas.drawBitmap(nextImage, nextSrcRect, nextDstRect, null);
		}
		if (isScrolling && curImage != null && nextImage != null) {
			shadowDrawable.draw(canvas);
		}
		canvas.restore();
	}
	
	public void drawByDirection(Canvas canvas, Bitmap currentImage,Bitmap nextImage) {
		
		// For a previous-page turn the arguments are swapped, so nextBitmap is the page that
		// slides in from the left over currentBitmap; for a next-page turn currentBitmap slides
		// left to uncover nextBitmap.
		if (direction == PageTurnMode.prePage){
			drawPages(canvas,nextImage,currentImage);
		}else{
			drawPages(canvas,currentImage,nextImage);
		}
		
	}
	
	/**
	 * 翻页完成回调
	 */
	public void onPageFlipEnd(){
	}
	/**
	 * 翻页开始回调
	 */
	public void onPageFlipStart(){
	}
	
	private int dpToPx(int dp) {
		return (int) (getResources().getDisplayMetrics().scaledDensity * dp);
	}
	
	private void updateBounds() {
		if (direction == PageTurnMode.nextPage) {
			// Example, viewWidth 1080 and touchMoveX -300: source 300..1080 of the sliding page is
			// drawn at 0..780, the page beneath shows at 780..1080, and the shadow starts at 780.
			curSrcRect.set(-touchMoveX, 0, viewWidth, viewHeight);
			curDstRect.set(0, 0, viewWidth + touchMoveX, viewHeight);
			nextSrcRect.set(viewWidth + touchMoveX, 0, viewWidth, viewHeight);
			nextDstRect.set(viewWidth + touchMoveX, 0, viewWidth, viewHeight);
			shadowDrawable.setBounds(viewWidth + touchMoveX, 0, viewWidth
					+ touchMoveX + shadowWidth, viewHeight);
		} else {
			// Example, touchMoveX 300: the sliding page's right 300 px (source 780..1080) is drawn
			// at 0..300, the page beneath fills 300..1080, and the shadow starts at 300.
			curSrcRect.set(viewWidth - touchMoveX, 0, viewWidth, viewHeight);
			curDstRect.set(0, 0,  touchMoveX, viewHeight);
			nextSrcRect.set(touchMoveX, 0, viewWidth, viewHeight);
			nextDstRect.set(touchMoveX, 0, viewWidth, viewHeight);
			shadowDrawable.setBounds(touchMoveX, 0,  touchMoveX
					+ shadowWidth, viewHeight);
		}
	}
	
	
	@Override
	public boolean onDown(MotionEvent e) {
		Log.d("PageView", "onDown");
		// Each gesture starts from a zero offset and re-enables taps; with touchEnabled off the
		// previous state is kept.
		if(touchEnabled){
			touchMoveX = 0;
			touchHandled = false;
			tapEnabled=true;
		}
		return false;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.WHITE);
		drawByDirection(canvas, currentBitmap,nextBitmap);
	}
	
	public void setMoveMode(int mode){
		this.moveMode = mode;
		// Only mode 1 animates taps; other modes make onSingleTapUp jump straight to the end
		// position.
		this.autoScroll = mode == 1;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		Log.d("PageView", "onFling");
		//验证是否翻页到了边缘
		if(flingPrev){
			direction=PageTurnMode.prePage;
			// The offset is converted to its complement in the opposite frame: with viewWidth 1080
			// and touchMoveX -300, direction becomes prePage and touchMoveX 780.
			touchMoveX=viewWidth - Math.abs(touchMoveX);
			Log.d("PageView", "onFling:"+touchMoveX);
		}
		if(flingNext){
			direction=PageTurnMode.nextPage;
			touchMoveX=-(viewWidth - Math.abs(touchMoveX));
			Log.d("PageView", "onFling:"+touchMoveX);
		}

		// dx is the distance left to a full turn: from the example above, dx is 300 and the scroll
		// runs from 780 to 1080; an unreversed next-page drag of -300 instead runs from -300 by
		// -780 to -1080.
		int dx = viewWidth - Math.abs(touchMoveX);
		if (direction == PageTurnMode.nextPage) {
			startPageScroll( -Math.abs(touchMoveX) , -dx,direction);
			Log.d("PageView", "nextPage.touchMoveX:"+touchMoveX+" dx:"+-dx);
		} else {
			startPageScroll( Math.abs(touchMoveX) , dx,direction);
			Log.d("PageView", "prePage.touchMoveX:"+touchMoveX+" dx:"+dx);
		}
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		System.out.println("onLongPress:");
		
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		Log.d("PageView", "onScroll");
		boolean ret=false;
		if(touchEnabled){
			flingPrev = false;
			flingNext = false;
			isScrolling = true;
			// The offset is the total drag since the gesture began, not the step; distanceX
			// follows GestureDetector's old-minus-new sign, so a negative value means the finger
			// last moved right.
			touchMoveX = (int)(e2.getX() - e1.getX());
			if (direction == PageTurnMode.nextPage) {
				if (distanceX < 0)
					flingPrev = true;
			} else {
				if (distanceX > 0)
					flingNext = true;
			}
			// 到头了
			if ((direction == PageTurnMode.nextPage && touchMoveX > 0)
					|| (direction == PageTurnMode.prePage && touchMoveX < 0)) {
				touchMoveX = 0;
				isScrolling = false;
			}
			//在fling的时候就停止当前动画
			if (!scroller.isFinished()) {
				scroller.forceFinished(true);
			}
			invalidate();
			ret=true;
		}
		
		return ret;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Log.d("PageView", "onSingleTapUp");
		if (direction == PageTurnMode.nextPage) {
			if(autoScroll){
				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
				}
				// The animation starts from 0 over a full width, whatever offset a previous drag
				// left.
				startPageScroll(0, -viewWidth,direction);
			}
			else{
				// Without autoScroll the turn jumps to its end in one frame; isScrolling is not
				// set, so no shadow is drawn.
				touchMoveX = -viewWidth;
				invalidate();
			}
		} else {
			if(autoScroll){
				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
				}
				startPageScroll(0, viewWidth,direction);
			}else{
				touchMoveX = viewWidth;
				invalidate();
			}
		}
		return false;
	}
	
	/**
	 * 刷新
	 */
	public void refresh(){
		postInvalidate();
	}
	
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			touchMoveX = scroller.getCurrX();

			// Every animation started in this class ends at -viewWidth or viewWidth, so a
			// completed one clears isScrolling here.
			if (touchMoveX == -viewWidth || touchMoveX == viewWidth) {
				isScrolling = false;
			}
			invalidate();
		}
	}

	public void onPageSelected(int delayMillis) {
		
	}

}
