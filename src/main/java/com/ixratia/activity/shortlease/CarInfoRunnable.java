/*
 * Runnable that stores the CarStockCallback contact task's detail in the activity as warnInfo,
 * sets poiLoading, and then calls setUpDownArrow on pullButton with false. The cast throws if the
 * detail is not a PriceCategory.
 */
package com.ixratia.activity.shortlease;

import com.ixratia.model.PriceCategory;

class CarInfoRunnable implements Runnable {
    final ShortleaseMainActivity.CarStockCallback holder;
    final ShortleaseMainActivity activity;

    CarInfoRunnable(ShortleaseMainActivity.CarStockCallback holder, ShortleaseMainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.warnInfo = (PriceCategory) this.holder.contactTask.getDetail();
        this.activity.poiLoading = true;
        this.activity.setUpDownArrow(this.activity.pullButton, false);
    }
}
