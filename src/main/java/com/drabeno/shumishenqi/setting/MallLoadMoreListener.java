/*
 * Load-more handler for the goods list: it sets the footer to state 0, then requests the next page
 * at the current offset; scroll events are ignored.
 */
package com.drabeno.shumishenqi.setting;

import com.drabeno.widget.DefineListListener;

class MallLoadMoreListener implements DefineListListener{
	
	final Mall mall;
	
	MallLoadMoreListener(Mall mall){
		this.mall = mall;
	}
	
	@Override
	public void onLoadMore() {
		mall.goodsListView.setFooterState(0);
		mall.requestGoods();
	}

	@Override
	public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount, int lastItem) {
	}
}
