/*
 * Runnable that delivers a failed form request to its ResultCallback; RequestClient posts it to
 * the main-thread handler, so run executes on the main thread and does nothing for a null
 * callback.
 */
package com.ixratia.http;

import com.squareup.okhttp.Request;

class FailureNotifier implements Runnable {
    final RequestClient owner;
    final ResultCallback callback;
    final Exception error;
    final Request request;

    FailureNotifier(RequestClient owner, ResultCallback callback, Exception error, Request request) {
        this.owner = owner;
        this.callback = callback;
        this.error = error;
        this.request = request;
    }

    public void run() {
        if(callback != null) {
            // With no exception, as for a non-success HTTP status, the callback receives the
            // request URL string instead.
            if (error != null) {
                callback.onResult(false, error);
            } else {
                callback.onResult(false, request.httpUrl().toString());
            }

        }
    }
}
