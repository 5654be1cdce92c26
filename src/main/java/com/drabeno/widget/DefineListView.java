/*
 * ListView with a pull-to-refresh header and a load-more footer. initView inflates both and hides
 * the measured header with a negative top padding equal to its height. Once a RefreshListener is
 * set, onTouchEvent moves through DONE, PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING,
 * shifting the header by a third of the drag and calling updateHeaderState on each change;
 * onRefreshComplete returns to DONE. onScroll records the first visible position that gates pulls
 * and forwards scroll data to the LoadMoreListener, while callers drive the footer through
 * setFooterState.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabeno.shumishenqi.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DefineListView extends ListView implements AbsListView.OnScrollListener {

	/** 按下时的Y值 **/
	private int startY;
	/** 当前下拉刷新状态 **/
	private int state;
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
	private LinearLayout footerLoadMoreView;
	private LinearLayout headerView;
	private LinearLayout footerView;

	/** 头部的箭头 **/
	private ImageView arrowImage;
	/** 头部的刷新圆圈 **/
	private ProgressBar headerProgress;
	private ProgressBar footerProgress;
	private TextView footerText;
	private TextView lastUpdateText;
	private LayoutInflater inflater;

	/** 头部动画 **/
	private RotateAnimation flipAnimation;
	private RotateAnimation reverseFlipAnimation;

	/**
	 * Measured header height in pixels; the hidden padding is its negative, and a drag of three
	 * times it reaches RELEASE_To_REFRESH.
	 */
	private int headerHeight;
	/**
	 * First visible position from onScroll; 0 means the header row is at the top, the only place a
	 * pull can begin.
	 */
	private int firstVisibleItem;
	/**
	 * True while a pull that began at the top of the list is tracked; cleared on UP or CANCEL.
	 */
	private boolean isDragging;
	/**
	 * Set when the state enters RELEASE_To_REFRESH so that a later drop back to PULL_To_REFRESH
	 * plays the reverse arrow flip once.
	 */
	private boolean isBounceBack;

	private RefreshListener refreshListener;
	private LoadMoreListener moreListener;

	public DefineListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/** 初始化元素 **/
	private void initView(Context context) {
		inflater = LayoutInflater.from(context);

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

		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		// The header is measured before any layout so this padding can hide it at once; e.g.
		// height 60 gives padding -60.
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();

		// Added with no data and not selectable, so it takes list position 0 but yields no item
		// and no click.
		addHeaderView(headerView, null, false);

		// 加载更多
		footerView = (LinearLayout) inflater.inflate(
				R.layout.define_listview_footer, null);
		footerLoadMoreView = (LinearLayout) footerView
				.findViewById(R.id.define_footerloadmore);
		footerText = (TextView) footerView.findViewById(R.id.define_footertext);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.define_footerprogressbar);
		measureView(footerView);
		addFooterView(footerView, null, false);

		setOnScrollListener(this);

		// Flips the arrow from 0 to -180 degrees about its centre over 250 ms and holds the end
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

		footerLoadMoreView.setOnClickListener(new DefineListViewClickListener(
				this));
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
		// A positive fixed height is measured exactly; match or wrap values get an unconstrained
		// spec so the view reports its content height.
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
		// Each state sets the header's visibility, text and arrow animation; only REFRESHING and
		// DONE change the padding, while the pull states leave padding to onTouchEvent.
		switch (state) {
		case REFRESHING:
			headerView.setPadding(0, 0, 0, 0);
			headerProgress.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			headerText.setText("正在加载中...");
			lastUpdateText.setVisibility(View.VISIBLE);
			break;
		case DONE:
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			headerProgress.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.setting_arrow_w);
			headerText.setText("下拉刷新");
			lastUpdateText.setVisibility(View.VISIBLE);
			break;
		case RELEASE_To_REFRESH:
			arrowImage.setVisibility(View.VISIBLE);
			headerProgress.setVisibility(View.GONE);
			headerText.setVisibility(View.VISIBLE);
			lastUpdateText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(flipAnimation);
			headerText.setText("松开刷新");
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
				headerText.setText("下拉刷新");
			} else {
				headerText.setText("下拉刷新");
			}
			break;
		}
	}

	// 刷新事件接口
	private void notifyRefresh() {
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	/** 下拉刷新完成：收起头部 **/
	public void onRefreshComplete() {
		// Forcing DONE hides the header again and lets moves be handled, since they are ignored
		// while REFRESHING.
		state = DONE;
		updateHeaderState();
	}

	public void notifyLoadMore() {
		if (moreListener != null) {
			moreListener.onLoadMore();
		}
	}

	/**
	 * 0 shows the spinner with a loading text, 1 a tap-to-load prompt, -1 a no-more-data text, and
	 * 2 hides the footer; other values change nothing. The parameter shadows the pull-state field,
	 * which stays untouched.
	 */
	public void setFooterState(int state) {
		if (state == 0) {
			footerLoadMoreView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.VISIBLE);
			footerText.setText("正在加载中...");
			footerText.setVisibility(View.VISIBLE);
		} else if (state == 1) {
			footerLoadMoreView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.VISIBLE);
			footerText.setText("点击加载更多");
		} else if (state == -1) {
			footerLoadMoreView.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerText.setText("没有更多数据");
			footerText.setVisibility(View.VISIBLE);
		} else if (state == 2) {
			footerLoadMoreView.setVisibility(View.GONE);
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
		}
	}

	public void notifyScroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount, int lastItem) {
		if (moreListener != null) {
			moreListener.onScroll(firstVisibleItem, visibleItemCount,
					totalItemCount, lastItem);
		}
	}

	private boolean refreshEnabled;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		notifyScroll(firstVisibleItem, visibleItemCount, totalItemCount,
				getLastVisiblePosition());
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without a refresh listener every event goes straight to ListView.
		if (refreshEnabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press below the top row starts no tracking; startY is the baseline for the
				// drag distance.
				if (firstVisibleItem == 0 && !isDragging) {
					isDragging = true;
					startY = (int) event.getY();
				}
				break;
			case MotionEvent.ACTION_CANCEL: // ends the pull like a release
			case MotionEvent.ACTION_UP:

				// Releasing short of the threshold collapses the header; releasing past it starts
				// a refresh, which stays REFRESHING until onRefreshComplete.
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
				// A drag that scrolls the list up to the top starts tracking here instead, taking
				// the current point as baseline.
				if (!isDragging && firstVisibleItem == 0) {
					Log.v("listview", "在move时候记录下位置");
					isDragging = true;
					startY = tempY;
				}

				// The blocks below run in sequence on one event, so a state changed by an earlier
				// block is re-examined by later ones; e.g. a downward move from DONE becomes
				// PULL_To_REFRESH and gets its padding in the same event.
				if (state != REFRESHING && isDragging && state != LOADING) {
					// From RELEASE_To_REFRESH, pushing back under the threshold returns to
					// PULL_To_REFRESH, and moving above the start point cancels to DONE;
					// setSelection keeps the list pinned at the top.
					if (state == RELEASE_To_REFRESH) {
						setSelection(0);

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
						setSelection(0);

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
						// The header follows a third of the drag: height 60 and a 90 px drag give
						// padding -30, with half the header visible.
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
						// height 60 gives 20 px of space above the header.
						headerView.setPadding(0,
								((tempY - startY) / 3) - headerHeight, 0, 0);
					}
				}
				break;
			}
		}
		// The event always reaches ListView too, so scrolling and clicks keep working during a
		// pull.
		return super.onTouchEvent(event);
	}

	/** 在此适配器中加上了时间的处理 **/
	public void setAdapter(BaseAdapter adapter) {
		// This overloads setAdapter for BaseAdapter rather than overriding ListView's ListAdapter
		// version, so only calls with a BaseAdapter-typed argument stamp the time.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日  HH:mm");
		String date = format.format(new Date());
		lastUpdateText.setText(date);
		super.setAdapter(adapter);
	}

	public void setOnMoreListener(LoadMoreListener loadMoreListener) {
		this.moreListener = loadMoreListener;
	}

	public void setonRefreshListener(RefreshListener refreshListener) {
		this.refreshListener = refreshListener;
		refreshEnabled = true;
	}

	public DefineListView(Context context) {
		super(context);
		initView(context);
	}

}
