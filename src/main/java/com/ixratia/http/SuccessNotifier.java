/*
 * Runnable posted to the main-thread handler that hands the response body string to the callback
 * with success true, skipping a null callback.
 */
package com.ixratia.http;

class SuccessNotifier implements Runnable {
    final RequestClient owner;
    final ResultCallback callback;
    final Object result;

    SuccessNotifier(RequestClient owner, ResultCallback callback, Object result) {
        this.owner = owner;
        this.callback = callback;
        this.result = result;
    }

    public void run() {
        if(callback != null) {
            callback.onResult(true, result);
        }
    }
}
