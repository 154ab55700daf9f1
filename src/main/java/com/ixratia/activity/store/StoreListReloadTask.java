/*
 * Refreshes the store list screen's list in response to a query callback, without reading the
 * callback.
 */
package com.ixratia.activity.store;

class StoreListReloadTask implements Runnable {

    final ActivityStoreList.QueryCallback task;
    final ActivityStoreList activity;

    StoreListReloadTask(ActivityStoreList.QueryCallback callback, ActivityStoreList activity) {
        this.task = callback;
        this.activity = activity;
    }

    public void run() {
        this.activity.refreshList();
    }
}
