/*
 * Answers the list's load-more request only by setting footer state 0, and ignores scroll events;
 * no further page is fetched here.
 */
package com.drabeno.shumishenqi.down;

import com.drabeno.widget.ListMoreListener;

class ListScrollListener implements ListMoreListener {
    final DownActivity activity;

    ListScrollListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.chapterList.setFooterState( 0 );
    }

    @Override
    public void onScroll( int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollOffset ) {
    }
}
