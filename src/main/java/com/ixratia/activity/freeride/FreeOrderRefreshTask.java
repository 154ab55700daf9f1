/*
 * Runs on the UI thread after the order details load, posted by FreeOrderFetchCallback.onSuccess:
 * it fills the summary, then the coupon list, and only then hides the animation_layout view.
 */
package com.ixratia.activity.freeride;

import com.ixratia.R;
import com.ixratia.utils.ViewHelper;

class FreeOrderRefreshTask implements Runnable {
    final FreeOrderFetchCallback callback;

    FreeOrderRefreshTask(FreeOrderFetchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ActivityFreeOrder.updateOrder(callback.order, callback.orderDetail.getSummary());
        ActivityFreeOrder.updateCarList(callback.order, callback.orderDetail.getCoupons());
        ViewHelper.hide(callback.order.findViewById(R.id.animation_layout));
    }

}
