/*
 * Each instance owns a thread named upload-worker-<index> that repeatedly takes the next upload
 * from the dispatcher and executes it until stop is called.
 */
package com.ixratia.http;

import com.edog.ELibrary;

public class WorkerThread implements Runnable {

    private int index;

    private Thread worker;

    private boolean running = false;

    static {
        ELibrary.getLibrary().i1("");
    }

    public WorkerThread(int index) {
        this.index = index;
        worker = new Thread(this, "upload-worker-" + index);
        running = true;
        worker.start();
    }

    @Override
    public void run() {
        while (running) {
            UploadRequest request = RequestDispatcher.getInstance().takeRequest();
            if (request != null) {
                request.execute();
            }
        }
    }

    public void stop() {
        running = false;
        // Interrupting wakes a worker blocked in take, which then gets null, skips it and finds
        // running false.
        worker.interrupt();
    }
}
