/*
 * Runnable that passes the listener's store to the activity's selectStore. It reads item.store
 * when it runs, not when the task is built.
 */
package com.ixratia.activity.shortlease;

class ChangeStoreSelectTask implements Runnable {
    final ChangeStoreActivity.StoreSelectListener item;
    final ChangeStoreActivity activity;

    ChangeStoreSelectTask(ChangeStoreActivity.StoreSelectListener item, ChangeStoreActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.selectStore(item.store);
    }
}
