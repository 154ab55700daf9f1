/*
 * Process-wide entry point for queued uploads: creating it starts the worker pool, enqueue adds to
 * the shared RequestQueue, and takeRequest blocks the calling worker until an upload is available.
 */
package com.ixratia.http;

import android.util.Log;

public class RequestDispatcher {

    private static final String TAG = RequestDispatcher.class.getSimpleName();

    private static volatile RequestDispatcher instance;

    private RequestQueue requestQueue;

    private WorkerPool workerPool;

    private RequestDispatcher() {
        requestQueue = RequestQueue.getInstance();
        workerPool = WorkerPool.getInstance();
        // Workers started here call the synchronized getInstance, so they block until this first
        // construction finishes and instance is set.
        workerPool.startWorkers();
    }

    public static synchronized RequestDispatcher getInstance() {
        if(instance == null) {
            instance = new RequestDispatcher();
        }
        Log.e(TAG, instance.hashCode() + "");
        return instance;
    }

    public void enqueue(UploadRequest request) {
        requestQueue.enqueue(request);
    }

    public UploadRequest takeRequest() {
        return requestQueue.dequeue();
    }
}
