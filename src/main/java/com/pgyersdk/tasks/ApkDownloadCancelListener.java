/*
 * Dialog click listener bound to an ApkDownloadTask at construction; onClick takes no action for
 * any dialog or button.
 */
package com.pgyersdk.tasks;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ApkDownloadCancelListener implements DialogInterface.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTczNw==");
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }

    ApkDownloadCancelListener(ApkDownloadTask downloadTask) {
        this.owner = downloadTask;
    }

    final ApkDownloadTask owner;
}
