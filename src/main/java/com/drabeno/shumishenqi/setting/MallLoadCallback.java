/*
 * Handles a goods page request for Mall: hides the loading view, appends rows, advances Mall's
 * offset by the row count and picks the list footer state.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

import com.drabeno.model.Chapter;
import com.drabeno.callback.ListCallback;

import java.util.ArrayList;

class MallLoadCallback implements ListCallback {
	final Mall mall;

	MallLoadCallback(Mall mall) {
		this.mall = mall;
	}

	@Override
	public void OnAsynRequestFail(String errorCode, String msg) {
		// Other error codes change nothing.
		if (errorCode.equals("-1")) {

			mall.loadingView.setVisibility(View.GONE);
			mall.goodsListView.setVisibility(View.VISIBLE);
			mall.goodsListView.setFooterState(1);
			mall.showToast(msg);

		}

	}

	@Override
	public void onListLoaded(ArrayList<Chapter> list) {
		mall.loadingView.setVisibility(View.GONE);
		mall.goodsListView.setVisibility(View.VISIBLE);
		// Null counts as empty. With pageSize 20: 20 rows set footer 1, 7 rows set footer 2, none
		// set footer -1.
		int cnt = list != null ? list.size() : 0;
			if (cnt > 0) {
				mall.offset += cnt;
				mall.goodsAdapter.addGoods(list, false);
				if (cnt == mall.pageSize) {
					mall.goodsListView.setFooterState(1);
				} else {
					mall.goodsListView.setFooterState(2);
				}
			} else {
				mall.goodsListView.setFooterState(-1);
			}
	}

}
