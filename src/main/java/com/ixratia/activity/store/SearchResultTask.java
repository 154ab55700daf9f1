/*
 * Runs on the UI thread after a keyword search succeeds. The grouped result goes to
 * showSearchResults for the query panel, and then the soft keyboard is hidden.
 */
package com.ixratia.activity.store;

import android.view.inputmethod.InputMethodManager;

class SearchResultTask implements Runnable {

    final ActivityStoreMapGaoDe.SearchCallback searchCallback;
    final ActivityStoreMapGaoDe mapActivity;

    SearchResultTask(ActivityStoreMapGaoDe.SearchCallback searchCallback, ActivityStoreMapGaoDe mapActivity) {
        this.searchCallback = searchCallback;
        this.mapActivity = mapActivity;
    }

    public void run() {
        this.mapActivity.showSearchResults(searchCallback.searchRequest.getResult());
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager manager = (InputMethodManager)this.mapActivity.getSystemService("input_method");
        manager.hideSoftInputFromWindow(this.mapActivity.locationInput.getWindowToken(), 0);
    }
}
