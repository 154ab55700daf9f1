package com.ixratia.activity.index;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ActivityIndexDismissListener implements DialogInterface.OnDismissListener
{
    final ActivityIndex activity;
    
    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MjE5Nw==");
    }
    
    ActivityIndexDismissListener(final ActivityIndex activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // offered once: the next reply that carries the version offers it again
        activity.app.orderInfo = null;
    }
}
