/*
 * Runnable posted by FreeDrivingOrderDetailCallback that closes the free-driving order detail with
 * result -1, which is Activity.RESULT_OK.
 */
package com.ixratia.activity.myself;

class FreeDrivingOrderDetailFinishTask implements Runnable {
    final FreeDrivingOrderDetailCallback parent;

    FreeDrivingOrderDetailFinishTask(final FreeDrivingOrderDetailCallback freeDrivingOrderDetailCallback) {
        parent = freeDrivingOrderDetailCallback;
    }

    @Override
    public void run() {
        parent.activity.setResult(-1);
        parent.activity.finish();
    }
}
