/*
 * Reply handler for ActivityQueryCarList's car query. requireDate decides whether QueryCarListTask
 * shows the empty tip for an empty result.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.api.Order;
import com.ixratia.http.StatusListener;

class QueryCarListCallback implements StatusListener {
    final ActivityQueryCarList list;
    final Order carList;
    final boolean requireDate;

    static {
        ELibrary.getLibrary().i1("MjE1NA==");
    }

    QueryCarListCallback(ActivityQueryCarList list, Order carList, boolean requireDate) {
        this.list = list;
        this.carList = carList;
        this.requireDate = requireDate;
    }

    @Override
    public void onSuccess(Object data) {
        // The page is set to 1 before the task is posted, so the task skips its page-0 tip branch
        // unless currentPage changes again first.
        ActivityQueryCarList.setCurrentPage(list, 1);
        list.runOnUiThread(new QueryCarListTask(this));
    }

    @Override
    public void onError(Object reason) {
        // The server's message is already shown; the list stays empty.
    }

}
