package com.ixratia.activity.myself;

import android.widget.AbsListView;

/**
 * Paging of the short-lease order list; the screen holds one.
 */
class PagingState implements AbsListView.OnScrollListener {
    final ActivityShortLeaseOrderList list;
    /** True while a page is on its way. */
    boolean loading;

    PagingState(ActivityShortLeaseOrderList list) {
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** At the last row, with no page on its way, the next page is asked for. */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) list.loadNextPage();
    }
}
