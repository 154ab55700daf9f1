/*
 * Runnable posted by FreeDrivingOrderDetailLoadListener so that bindOrderInfo runs on the
 * uiHandler's thread after orderInfo is set.
 */
package com.ixratia.activity.myself;

class FreeDrivingOrderDetailRefreshTask implements Runnable {
    final FreeDrivingOrderDetailLoadListener parent;

    FreeDrivingOrderDetailRefreshTask(FreeDrivingOrderDetailLoadListener freeDrivingOrderDetailLoadListener) {
        parent = freeDrivingOrderDetailLoadListener;
    }

    @Override
    public void run() {
        parent.activity.bindOrderInfo();
    }
}
