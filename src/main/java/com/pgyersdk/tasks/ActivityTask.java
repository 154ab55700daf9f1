/*
 * Download listener bound to an Activity and a title that are fixed at construction; its start and
 * finish callbacks take no action on the ApkDownloadTask they receive.
 */
package com.pgyersdk.tasks;

import android.app.Activity;

import com.edog.ELibrary;

final class ActivityTask extends ApkDownloadListener {

    final Activity activity;
    final String title;

    static {
        ELibrary.getLibrary().i1("MTczMg==");
    }

    @Override
    public void onFinished(ApkDownloadTask downloadTask, Boolean finished) {
    }

    @Override
    public void onStarted(ApkDownloadTask downloadTask) {
    }

    ActivityTask(Activity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
}
