/*
 * Button listener whose click only closes the dialog that invoked it, leaving the activity and any
 * stored state untouched.
 */
package com.ixratia.activity.index;

import android.content.DialogInterface;

import com.edog.ELibrary;

class ActivityIndexDismissClickListener implements DialogInterface.OnClickListener
{
    final ActivityIndex activity;
    
    static {
        ELibrary.getLibrary().i1("MjE5NQ==");
    }
    
    ActivityIndexDismissClickListener(final ActivityIndex activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
