/*
 * Runs on the store list screen: it shows the grouped stores from the finished data callback's
 * task, then hides the soft keyboard of the search field.
 */
package com.ixratia.activity.store;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardTask implements Runnable {

    final ActivityStoreList.DataCallback task;
    final ActivityStoreList activity;

    HideKeyboardTask(ActivityStoreList.DataCallback callback, ActivityStoreList activity) {
        this.task = callback;
        this.activity = activity;
    }

    public void run() {
        this.activity.showGroupedStores(this.task.task.getResult());
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.activity.searchEdit.getWindowToken(), 0);
    }
}
