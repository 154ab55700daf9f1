/*
 * Singleton unbounded first-in, first-out queue of uploads shared by the dispatcher's worker
 * threads.
 */
package com.ixratia.http;

import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {

    private static RequestQueue instance = null;

    private LinkedBlockingQueue<UploadRequest> queue;

    private RequestQueue() {
        queue = new LinkedBlockingQueue<UploadRequest>();
    }

    public static RequestQueue getInstance() {
        if(instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void enqueue(UploadRequest request) {
        queue.add(request);
    }

    /**
     * take blocks until an item arrives; if the waiting thread is interrupted, the trace is
     * printed and null is returned, which WorkerThread skips.
     */
    public UploadRequest dequeue() {
        UploadRequest request = null;
        try {
            request = queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return request;
    }
}
