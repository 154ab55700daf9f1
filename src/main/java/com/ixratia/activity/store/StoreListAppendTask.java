/*
 * Applies a store callback's items to the store list screen. The selected store's used items are
 * replaced with them, the screen is marked dirty, and that store is selected again. Errors from
 * the reselection are logged; an IndexOutOfBoundsException anywhere is swallowed.
 */
package com.ixratia.activity.store;

import android.util.Log;

class StoreListAppendTask implements Runnable {

    final ActivityStoreList.StoreCallback task;

    StoreListAppendTask(ActivityStoreList.StoreCallback callback) {
        this.task = callback;
    }

    public void run() {
        try {
            task.activity.selectedStore.usedItems.clear();
            task.activity.selectedStore.usedItems.addAll(task.task.items);
            task.activity.dirty = true;
            try {
                this.task.activity.onStoreSelected(this.task.activity.selectedStore);
            } catch (Exception e) {
                Log.e("jjw", e.toString());
            }
            Log.e("jjw", "nlist" + this.task.activity.listItems.size());
        } catch (IndexOutOfBoundsException e) {

        }
    }
}
