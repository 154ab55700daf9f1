/*
 * Selects the store list callback's task again on the store list screen; an
 * IndexOutOfBoundsException from the selection is ignored.
 */
package com.ixratia.activity.store;

class StoreListRefreshTask implements Runnable {

    final ActivityStoreList.StoreListCallback task;
    final ActivityStoreList activity;

    StoreListRefreshTask(ActivityStoreList.StoreListCallback callback, ActivityStoreList activity) {
        this.task = callback;
        this.activity = activity;
    }

    public void run() {
        try {
            this.activity.onStoreSelected(this.task.task);
        } catch (IndexOutOfBoundsException e) {
        }

    }
}
