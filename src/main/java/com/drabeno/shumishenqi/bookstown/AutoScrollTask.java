/*
 * Counts seconds on a background loop while Recommend.active holds, and posts message 2 to
 * Recommend.handler each time pageIndex reaches 5; RecommendTouchListener also resets pageIndex,
 * which restarts the wait.
 */
package com.drabeno.shumishenqi.bookstown;

class AutoScrollTask implements Runnable {

	final Recommend recommend;

	AutoScrollTask(Recommend recommend) {
		this.recommend = recommend;
	}

	@Override
	public void run() {
		while (recommend.active) {
			try {
				// 每秒计数一次,满5次后翻页
				while (true) {
					Thread.sleep(1000);
					if (recommend.pageIndex == 5) {
						recommend.pageIndex = 1;
						recommend.handler.sendEmptyMessage(2);
						break;
					}
					recommend.pageIndex++;
				}
			} catch (InterruptedException e) {
				// An interrupt only logs, and the outer loop goes on as long as active is still
				// true.
				e.printStackTrace();
			}
		}
	}
}
