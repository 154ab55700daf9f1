/*
 * Closes ActivityZiDrivingOrderDetail with result -1, which equals Activity.RESULT_OK, so the
 * screen that opened it sees a success.
 */
package com.ixratia.activity.myself;

class ZiDrivingOrderDetailFinishTask implements Runnable {

    final ZiDrivingOrderDetailFinishCallback parent;

    ZiDrivingOrderDetailFinishTask(ZiDrivingOrderDetailFinishCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        parent.activity.setResult(-1);
        parent.activity.finish();
    }
}
