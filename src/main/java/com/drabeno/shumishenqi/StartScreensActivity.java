/*
 * Shows intro pages held in a SwitchLayout, with one indicator image per page, and reveals an
 * enter button on the last page. initViews counts the pages, collects the indicators and registers
 * a PageChangeListener. As the user swipes, that listener calls showPage, which swaps indicator
 * visibility, toggles the button and stores currentPage.
 */
package com.drabeno.shumishenqi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.widget.SwitchLayout;

public class StartScreensActivity extends DrabenoActivity {

	SwitchLayout pager;// 页面容器
	LinearLayout indicatorLayout;// 指示器容器
	int currentPage;// 当前页的下标(以0开始)
	int pageCount;// 总页数
	ImageView[] indicators;// 指示器数组
	Button enterButton;// 进入按钮
	StartScreensActivity self=this;

	// 初始化界面元素
	private void initViews() {
		pager = (SwitchLayout) findViewById(R.id.start_switchContainer);
		indicatorLayout = (LinearLayout) findViewById(R.id.start_indicators);
		enterButton = (Button) findViewById(R.id.begin_use);
		// pageCount comes from the pager's children. With zero pages the indicators array is
		// empty, and indicators[currentPage] below throws.
		pageCount = pager.getChildCount();
		indicators = new ImageView[pageCount];
		// 初始化指示器
		for (int i = 0; i < pageCount; i++) {
			// Indicators are matched to pages by child index, so indicatorLayout needs at least
			// pageCount children.
			indicators[i] = (ImageView) indicatorLayout.getChildAt(i);
			indicators[i].setTag(i);
		}
		currentPage = 0;
		// 当前页为第一页(默认为0)
		indicators[currentPage].setEnabled(false);
		// 为页面容器添加页面切换监听器
		pager.setOnViewChangeListener(new PageChangeListener(this));
		
	}

	// 用于页面切换
	final void showPage(int position) {
		// 超出取值范围或已是当前页,直接返回
		if (position < 0 || position > pageCount - 1 || currentPage == position)
			return;
		// 不是当前页
		if (currentPage != position) {
			// 先隐藏当前页的指示器
			indicators[currentPage].setVisibility(View.GONE);
			// 显示目标页的指示器
			indicators[position].setVisibility(View.VISIBLE);

			// 如果移动到了最后一页
			if (position == pageCount - 1) {
				// Example: with 3 pages, moving to index 2 shows the button and attaches a fresh
				// StartToHomeListener on every such visit.
				enterButton.setVisibility(View.VISIBLE);
				// 为“进入应用”按钮添加点击事件监听器
				enterButton.setOnClickListener(new StartToHomeListener(this));
			} else
				enterButton.setVisibility(View.GONE);
			// 存储当前页下标
			currentPage = position;
		}
	}

	// 生成界面
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_screens);
		initViews();
	}
}
