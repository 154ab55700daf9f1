/*
 * Applies a query result on the store list screen. With a count of zero or less, the list is
 * refreshed; otherwise the result becomes the first, current and stored result and the shared
 * cache, and its name fills the count view.
 */
package com.ixratia.activity.store;

class StoreListApplyTask implements Runnable {

    final ActivityStoreList.QueryCallback task;
    final ActivityStoreList activity;

    StoreListApplyTask(ActivityStoreList.QueryCallback callback, ActivityStoreList activity) {
        this.task = callback;
        this.activity = activity;
    }

    public void run() {
        if (this.task.shop.getResult().count <= 0) {
            activity.refreshList();
        } else {

            this.activity.storeResult = this.activity.firstResult = this.task.shop.getResult();
            this.activity.currentResult = this.activity.storeHelper.cached = this.task.shop.getResult();
            this.activity.countView.setText(this.activity.firstResult.name);
            this.activity.showEmpty();

        }

    }
}
