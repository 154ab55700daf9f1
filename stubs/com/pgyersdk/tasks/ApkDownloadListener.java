// Stand-in for the Pgyer update SDK's download listener (outside code, missing from the bundled copy).
package com.pgyersdk.tasks;

public abstract class ApkDownloadListener {
    public abstract void onStarted(ApkDownloadTask task);

    public abstract void onFinished(ApkDownloadTask task, Boolean finished);
}
