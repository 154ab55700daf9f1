/*
 * Runnable that passes the branch list request held by a ResponseCallback to that callback's
 * activity through applyStoreResult.
 */
package com.ixratia.activity.shortlease;

class CallbackRunnable implements Runnable {
    final ResponseCallback callback;

    CallbackRunnable(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.activity.applyStoreResult(this.callback.request);
    }
}
