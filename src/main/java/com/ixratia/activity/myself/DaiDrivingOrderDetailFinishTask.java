/*
 * Runnable posted by DaiDrivingOrderDetailListener that closes the order-detail screen with result
 * -1, the value of Activity.RESULT_OK.
 */
package com.ixratia.activity.myself;

class DaiDrivingOrderDetailFinishTask implements Runnable {

    final DaiDrivingOrderDetailListener parent;

    DaiDrivingOrderDetailFinishTask(DaiDrivingOrderDetailListener daiDrivingOrderDetailListener) {
        parent = daiDrivingOrderDetailListener;
    }

    @Override
    public void run() {
        parent.activity.setResult(-1);
        parent.activity.finish();
    }
}
