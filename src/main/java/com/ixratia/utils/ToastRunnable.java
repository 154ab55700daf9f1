package com.ixratia.utils;

/**
 * Shows a long toast built from the "msg" value in the callback's message.
 */
class ToastRunnable implements Runnable {
    final QueryCallback callback;

    ToastRunnable(QueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Duration 1 equals Toast.LENGTH_LONG; if extractJsonValue gives null, toString throws here.
        ToastUtil.showText(callback.owner.context, callback.owner.extractJsonValue(callback.message, "msg").toString(), 1);
    }
}
