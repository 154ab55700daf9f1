package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Coupon;
import com.ixratia.http.StatusListener;

class FreeOrderFetchCallback implements StatusListener {
    final ActivityFreeOrder order;
    final Coupon orderDetail;

    static {
        // Runs once on class initialization.
        ELibrary.getLibrary().i1("MjE1MA==");
    }

    /**
     * FreeOrderRefreshTask dereferences orderDetail, so it must not be null.
     */
    FreeOrderFetchCallback(ActivityFreeOrder order, Coupon orderDetail) {
        this.order = order;
        this.orderDetail = orderDetail;
    }

    @Override
    public void onSuccess(Object data) {
        order.runOnUiThread(new FreeOrderRefreshTask(this));
    }

    @Override
    public void onError(Object reason) {
        // The server's reason (the car is no longer held for this user) is shown; nothing to order.
        order.findViewById(R.id.free_order_submit).setEnabled(false);
    }

}
