/*
 * Runnable wrapper that calls the fragment's refresh when run, so a refresh can be posted as a
 * task.
 */
package com.ixratia.activity.shortlease;

class YearLeaseRefreshTask2 implements Runnable {
    final YearLeaseFragment fragment;

    YearLeaseRefreshTask2(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refresh();
    }
}
