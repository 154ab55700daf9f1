package com.ixratia.activity.freeride;

import com.ixratia.R;

class QueryCarListTask implements Runnable {
    final QueryCarListCallback callback;

    QueryCarListTask(QueryCarListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Page 0 always shows the tip. getCars() is checked only when requireDate is true.
        if (callback.list.currentPage == 0 || (callback.requireDate && callback.carList.getCars().isEmpty())) {
            callback.list.showAlertDialog(callback.list.getString(R.string.free_car_query_empty_tip));
        } else {
            ActivityQueryCarList.updateCars(callback.list, callback.carList.getCars());
        }
    }

}
