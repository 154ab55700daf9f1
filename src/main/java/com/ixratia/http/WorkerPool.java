/*
 * Singleton holding the upload worker threads; startWorkers creates five, each starting its own
 * thread in its constructor, and stopWorkers asks each one to stop.
 */
package com.ixratia.http;

import android.util.Log;

public class WorkerPool {

    private static final String TAG = WorkerPool.class.getSimpleName();

    private WorkerThread[] workers;

    private static WorkerPool instance = null;

    private WorkerPool() {

    }

    public static WorkerPool getInstance() {
        if(instance == null) {
            instance = new WorkerPool();
        }
        Log.e(TAG, instance.hashCode()+"");
        return instance;
    }

    public synchronized void startWorkers() {
        Log.e(TAG, "start");
        // A worker only hands an upload to RequestSender, which enqueues it asynchronously, so
        // workers do not wait for uploads to finish.
        workers = new WorkerThread[5];
        for (int i = 0; i < workers.length; i++) {
            workers[i] = new WorkerThread(i);
        }
    }

    public synchronized void stopWorkers() {
        for (int i = 0; i < workers.length; i++) {
            workers[i].stop();
        }
    }
}
