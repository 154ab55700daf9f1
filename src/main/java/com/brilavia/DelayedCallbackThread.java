/*
 * Thread that, when started, calls the owner's onTaskComplete with the stored data and status on
 * itself rather than on the UI thread.
 */
package com.brilavia;

class DelayedCallbackThread extends Thread {


    private final Object data;
    private final int status;

    final BaseActivity owner;

    DelayedCallbackThread(BaseActivity activity, Object data, int status) {
        this.owner = activity;
        this.data = data;
        this.status = status;
    }

    @Override
    public void run() {
        owner.onTaskComplete(this.data, this.status);
    }
}
