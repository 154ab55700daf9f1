/*
 * Neutral button of the update dialog: it stores the offered version's subtitle in preferences
 * under "ignored_version".
 */
package com.ixratia.activity.index;

import android.content.DialogInterface;

import com.edog.ELibrary;
import com.ixratia.utils.PreferenceUtils;

class ActivityIndexNeutralClickListener implements DialogInterface.OnClickListener
{
    final ActivityIndex activity;
    
    static {
        ELibrary.getLibrary().i1("MjE5Ng==");
    }
    
    ActivityIndexNeutralClickListener(final ActivityIndex activity) {
        this.activity = activity;
    }
    
    /**
     * orderInfo must be non-null when this button is pressed, or reading subtitle throws a
     * NullPointerException.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // ignore this version: it is not offered again
        PreferenceUtils.putString("ignored_version", activity.app.orderInfo.subtitle);
    }
}
