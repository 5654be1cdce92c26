/*
 * ListView with a pull-to-refresh header, a load-more footer and an optional per-row slide menu.
 * The header is hidden by a negative top padding of its measured height; once a LoadListener is
 * set, onTouchEvent moves it by a third of the drag through DONE, PULL_To_REFRESH,
 * RELEASE_To_REFRESH and REFRESHING, and onRefreshComplete collapses it and stamps the time. When
 * startRightMenu is on, dispatchTouchEvent picks the pressed row's SlideView on ACTION_DOWN, and
 * onTouchEvent forwards the events it gets to it. Callers set the footer through setLoadState and
 * receive scroll data through a ScrollListener.
 */
package com.drabeno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabeno.basic.DrabenoEntity;
import com.drabeno.shumishenqi.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>
 * Description: android移动客户端<br>
 * 用于实现ListView列表下拉刷新<br>
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
	/** 按下时的Y值 **/
	private int startY;
	/** 当前下拉刷新状态 **/
	private int state;
	/** 是否正在拖动 **/
	private boolean isDragging;
	/** 释放刷新 **/
	private final static int RELEASE_To_REFRESH = 0;
	/** 下拉刷新 **/
	private final static int PULL_To_REFRESH = 1;
	/** 刷新中 **/
	private final static int REFRESHING = 2;
	/** 刷新完成 **/
	private final static int DONE = 3;
	/** 执行刷新 **/
	private final static int LOADING = 4;

	private TextView headerText;
	/**
	 * SlideView of the row last pressed while the right menu is on; it keeps receiving touches
	 * until another row is pressed.
	 */
	private SlideView slideView;

	private LinearLayout footerLoadMoreView;
	private LinearLayout headerView;
	private LinearLayout footerView;

	private ImageView arrowImage;
	private ProgressBar headerProgress;
	private ProgressBar footerProgress;
	private TextView footerText;
	private TextView lastUpdateText;
	private LayoutInflater inflater;
	// 是否启用右侧拉出菜单
	private boolean startRightMenu = false;
	private RotateAnimation flipAnimation;
	private RotateAnimation reverseFlipAnimation;

	/**
	 * refreshListener gets onRefresh when a release arms a refresh; moreListener gets scroll data
	 * and load-more requests.
	 */
	private LoadListener refreshListener;
	private ScrollListener moreListener;

	/**
	 * Measured header height in px; the hidden padding is its negative, and a drag of three times
	 * it arms the refresh.
	 */
	private int headerHeight;
	/**
	 * First visible position from onScroll; a pull can only begin while it is 0, that is, while
	 * the header row is at the top.
	 */
	private int firstVisibleItem;
	/**
	 * Set on entering RELEASE_To_REFRESH so that a later return to PULL_To_REFRESH plays the
	 * reverse arrow flip once.
	 */
	private boolean isBounceBack;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/** 初始化元素 **/
	private void initView(Context context) {
		Log.v("csi", "测试测试测试");
		inflater = LayoutInflater.from(context);
		this.setFooterDividersEnabled(false);
		this.setHeaderDividersEnabled(false);
		headerView = (LinearLayout) inflater.inflate(
				R.layout.define_listview_head, null);
		arrowImage = (ImageView) headerView
				.findViewById(R.id.define_listview_head_arrow);
		arrowImage.setMinimumWidth(70);
		headerProgress = (ProgressBar) headerView
				.findViewById(R.id.define_listview_head_progress);
		headerText = (TextView) headerView
				.findViewById(R.id.define_listview_head_text);
		lastUpdateText = (TextView) headerView
				.findViewById(R.id.define_listview_head_lastupdate_time);

		// Measured before any layout so headerHeight can hide the header right away; e.g. height
		// 60 gives padding -60.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();

		// Added with no data and not selectable; it still takes position 0, which
		// getItemAtPosition reports as null.
		addHeaderView(headerView, null, false);

		// 加载更多
		footerView = (LinearLayout) inflater.inflate(
				R.layout.listview_footer_near, null);
		footerLoadMoreView = (LinearLayout) footerView
				.findViewById(R.id.define_footerloadmore_near);
		footerText = (TextView) footerView
				.findViewById(R.id.define_footertext_near);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.define_footerprogressbar_near);
		measureView(footerView);
		addFooterView(footerView, null, false);

		this.setOnScrollListener(this);

		// The arrow flips from 0 to -180 degrees about its centre in 250 ms and keeps the end
		// pose; reverseFlipAnimation turns it back.
		flipAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipAnimation.setInterpolator(new LinearInterpolator());
		flipAnimation.setDuration(250);
		flipAnimation.setFillAfter(true);

		reverseFlipAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseFlipAnimation.setInterpolator(new LinearInterpolator());
		reverseFlipAnimation.setDuration(250);
		reverseFlipAnimation.setFillAfter(true);

		state = DONE;
		refreshEnabled = false;

		footerLoadMoreView.setOnClickListener(new MyListViewClickListener(this));
	}

	/** 测量headerView中的尺寸参数 **/
	private void measureView(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		int width = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int height;
		int tempHeight = p.height;
		// A positive fixed height is measured exactly; otherwise the spec is unconstrained so the
		// view reports its content height.
		if (tempHeight > 0) {
			height = MeasureSpec.makeMeasureSpec(tempHeight,
					MeasureSpec.EXACTLY);
		} else {
			height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		v.measure(width, height);
	}

	/** 更新箭头指向字体的描述 **/
	private void updateHeaderState() {
		// Sets texts from string resources, visibility and the arrow animation for each state;
		// only REFRESHING and DONE touch the padding, and the pull states leave it to
		// onTouchEvent.
		switch (state) {
		case RELEASE_To_REFRESH:
			arrowImage.setVisibility(View.VISIBLE);
			headerProgress.setVisibility(View.GONE);
			headerText.setVisibility(View.VISIBLE);
			lastUpdateText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(flipAnimation);
			headerText.setText(getResources().getString(
					R.string.confirm_refresh));
			break;
		case PULL_To_REFRESH:
			headerProgress.setVisibility(View.GONE);
			headerText.setVisibility(View.VISIBLE);
			lastUpdateText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			// 是由RELEASE_To_REFRESH状态转变来的
			if (isBounceBack) {
				isBounceBack = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(reverseFlipAnimation);
				headerText.setText(getResources().getString(
						R.string.pull_refresh));
			} else {
				headerText.setText(getResources().getString(
						R.string.pull_refresh));
			}
			break;

		case REFRESHING:
			headerView.setPadding(0, 0, 0, 0);
			headerProgress.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			headerText.setText(getResources().getString(R.string.reflashing));
			lastUpdateText.setVisibility(View.VISIBLE);
			break;
		case DONE:
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			headerProgress.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.setting_arrow_w);
			headerText.setText(getResources().getString(R.string.pull_refresh));
			lastUpdateText.setVisibility(View.VISIBLE);
			break;
		}
	}

	// 刷新事件接口
	private void notifyRefresh() {
		if (refreshListener != null) {
			// Starting a refresh calls the listener's onRefresh. The header stays REFRESHING
			// until onRefreshComplete is called.
			refreshListener.onRefresh();
		}
	}

	/** 下拉刷新完成：更新时间并收起头部 **/
	public void onRefreshComplete() {
		// Returning to DONE hides the header and lets moves be handled again, since they are
		// ignored while REFRESHING.
		state = DONE;
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm");
		String date = format.format(new Date());
		lastUpdateText.setText(date);
		updateHeaderState();
	}

	/**
	 * 0 shows only the spinner, -1 the no-more-records text, 1 the tap-to-load prompt, and 2 hides
	 * the footer container without touching its children; other values change nothing.
	 */
	public void setLoadState(int loadState) {
		if (loadState == 0) {
			footerLoadMoreView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.VISIBLE);
			footerText.setVisibility(View.GONE);
		} else if (loadState == -1) {
			footerLoadMoreView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerText.setText(getResources().getString(
					R.string.lbl_nomore_records));
			footerText.setVisibility(View.VISIBLE);
		} else if (loadState == 1) {
			footerLoadMoreView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerText.setText(getResources().getString(
					R.string.lbl_click_to_load_more));
			footerText.setVisibility(View.VISIBLE);
		} else if (loadState == 2) {
			footerLoadMoreView.setVisibility(View.GONE);
		}
	}

	public void notifyScroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount, int lastItem) {
		if (moreListener != null) {
			moreListener.onScrollChanged(firstVisibleItem, visibleItemCount,
					totalItemCount, lastItem);
		}
	}

	private boolean refreshEnabled;

	public void notifyLoadMore() {
		if (moreListener != null) {
			// A tap on the footer asks the listener for more rows.
			moreListener.onLoadMore();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		/**
		 * 按下时记录被点中条目的滑动菜单
		 */
		if (ev.getAction() == MotionEvent.ACTION_DOWN && startRightMenu) {
			// This runs before the event reaches onTouchEvent, so the row under the finger is
			// chosen before its SlideView is fed the gesture.
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			// Positions include the header row; a press outside any row gives INVALID_POSITION and
			// keeps the previous slideView.
			int position = pointToPosition(x, y);
			if (position != AdapterView.INVALID_POSITION) {
				DrabenoEntity entity = null;
				try {
					// A null item or a type other than DrabenoEntity throws. The exception is
					// caught and the previous target is kept.
					entity = (DrabenoEntity) getItemAtPosition(position);
					slideView = entity.slideView;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;

		notifyScroll(firstVisibleItem, visibleItemCount, totalItemCount,
				this.getLastVisiblePosition());
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a refresh listener the pull logic is skipped, but the slide-menu forwarding
		// below still runs.
		if (refreshEnabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Tracking starts only when the press lands with the header row at the top; startY
				// is the drag baseline.
				if (firstVisibleItem == 0 && !isDragging) {
					isDragging = true;
					startY = (int) event.getY();
				}
				break;
			case MotionEvent.ACTION_CANCEL: // ends the pull like a release
			case MotionEvent.ACTION_UP:

				if (state != REFRESHING && state != LOADING) {
					if (state == PULL_To_REFRESH) {
						state = DONE;
						updateHeaderState();
					}
					if (state == RELEASE_To_REFRESH) {
						state = REFRESHING;
						updateHeaderState();
						notifyRefresh();
					}
				}

				isDragging = false;
				isBounceBack = false;
				break;

			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();
				// A drag that scrolls the list to the top starts tracking here, using the current
				// point as baseline.
				if (!isDragging && firstVisibleItem == 0) {
					Log.v("listview", "在move时候记录下位置");
					isDragging = true;
					startY = tempY;
				}

				// The blocks below run in sequence on one event, so a state changed earlier is
				// re-checked by later blocks; a downward move from DONE becomes PULL_To_REFRESH
				// and gets its padding at once.
				if (state != REFRESHING && isDragging && state != LOADING) {
					// From RELEASE_To_REFRESH, pushing back under the threshold returns to
					// PULL_To_REFRESH and moving above the start point cancels to DONE;
					// setSelection keeps the list pinned at the top.
					if (state == RELEASE_To_REFRESH) {
						this.setSelection(0);

						// 往上推了推一点
						if (((tempY - startY) / 3 < headerHeight)
								&& (tempY - startY) > 0) {
							state = PULL_To_REFRESH;
							updateHeaderState();
						} else if (tempY - startY <= 0) {
							state = DONE;
							updateHeaderState();
						}
					}

					// With headerHeight 60, a 180 px drag gives 60 and arms the refresh; 179 px
					// gives 59 by integer division and stays in PULL_To_REFRESH.
					if (state == PULL_To_REFRESH) {
						this.setSelection(0);

						// //// 下拉到可以进入RELEASE_TO_REFRESH的状态
						if ((tempY - startY) / 3 >= headerHeight) {
							state = RELEASE_To_REFRESH;
							isBounceBack = true;
							updateHeaderState();
						} else if (tempY - startY <= 0) {
							state = DONE;
							updateHeaderState();
						}
					}

					if (state == DONE) {
						if (tempY - startY > 0) {
							state = PULL_To_REFRESH;
							updateHeaderState();
						}
					}

					if (state == PULL_To_REFRESH) {
						// The header tracks a third of the drag: height 60 and a 90 px drag give
						// padding -30, with half of it visible.
						headerView
								.setPadding(
										0,
										-1
												* headerHeight
												+ ((tempY - startY) / 3),
										0, 0);

					}

					if (state == RELEASE_To_REFRESH) {
						// Past the threshold the padding turns positive, e.g. a 240 px drag with
						// height 60 leaves 20 px above the header.
						headerView.setPadding(0,
								((tempY - startY) / 3) - headerHeight, 0, 0);
					}
				}
				break;
			}
		}

		// 下面是滑出右侧菜单
		if (startRightMenu) {
			// The chosen row's SlideView sees every event that reaches here, including those the
			// pull logic also uses.
			if (slideView != null) {
				slideView.handleTouch(event);
			}
		}

		// ListView always gets the event too, keeping scrolling and item clicks working.
		return super.onTouchEvent(event);
	}

	/** 在此适配器中加上了时间的处理 **/
	@Override
	public void setAdapter(ListAdapter adapter) {
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm");
		String date = format.format(new Date());
		// The last-update label shows the time the adapter was set, until onRefreshComplete updates
		// it.
		lastUpdateText.setText(date);
		super.setAdapter(adapter);
	}

	public void setOnMoreListener(ScrollListener loadMoreListener) {
		this.moreListener = loadMoreListener;
	}

	public void setonRefreshListener(LoadListener refreshListener) {
		this.refreshListener = refreshListener;
		refreshEnabled = true;
	}

	public MyListView(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * Enables the per-row slide menu handled by dispatchTouchEvent and onTouchEvent.
	 */
	public void setStartRightMenu(boolean startRightMenu) {
		this.startRightMenu = startRightMenu;
	}

}
