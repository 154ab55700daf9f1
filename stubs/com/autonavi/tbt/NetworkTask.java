// Stand-in for the AMap Navi SDK's network task base (outside code, missing from the bundled
// com.autonavi.tbt copy): a Runnable that tells its listener when it starts and ends.
package com.autonavi.tbt;

public abstract class NetworkTask implements Runnable {
    public interface TaskListener {
        void onTaskStart(NetworkTask task);

        void onTaskEnd(NetworkTask task);
    }

    public TaskListener listener;

    public abstract void runTask();

    public final void run() {
        if (listener != null) listener.onTaskStart(this);
        try {
            runTask();
        } finally {
            if (listener != null) listener.onTaskEnd(this);
        }
    }
}
