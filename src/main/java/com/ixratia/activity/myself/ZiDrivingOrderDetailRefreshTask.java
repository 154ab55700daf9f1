/*
 * Runnable posted after the detail has been stored in orderInfo; running it draws that data on the
 * order detail screen.
 */
package com.ixratia.activity.myself;

class ZiDrivingOrderDetailRefreshTask implements Runnable {

    final ZiDrivingOrderDetailCallback parent;

    ZiDrivingOrderDetailRefreshTask(ZiDrivingOrderDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Delegates to bindOrderData on the callback's activity.
        parent.activity.bindOrderData();
    }
}
