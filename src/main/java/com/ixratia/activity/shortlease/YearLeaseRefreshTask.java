/*
 * Refreshes the fragment through the data listener that posted it on the UI thread.
 */
package com.ixratia.activity.shortlease;

/**
 * 刷新年租页面。
 */
class YearLeaseRefreshTask implements Runnable {
    final YearLeaseDataListener listener;

    YearLeaseRefreshTask(YearLeaseDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refresh();

    }
}
