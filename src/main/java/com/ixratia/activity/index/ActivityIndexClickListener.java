/*
 * Positive button of the update dialog on ActivityIndex: it hands the app's pending orderInfo to a
 * new DownloadDialog bound to the activity, which fetches and shows progress.
 */
package com.ixratia.activity.index;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.download.DownloadDialog;

class ActivityIndexClickListener implements DialogInterface.OnClickListener
{
    final ActivityIndex activity;
    
    static {
        ELibrary.getLibrary().i1("MjE5Mw==");
    }
    
    ActivityIndexClickListener(final ActivityIndex activity) {
        this.activity = activity;
    }
    
    /**
     * orderInfo is read when the button is pressed, not when the listener is built, so it reflects
     * the app's state at click time.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // update now: the package is fetched with a progress dialog
        new DownloadDialog(activity).attach(activity.app.orderInfo);
    }
}
