package com.ixratia.activity.index;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.edog.ELibrary;
import com.ixratia.utils.PreferenceUtils;

class ActivityIndexDialogClickListener implements DialogInterface.OnClickListener
{
    final ActivityIndex activity;
    
    static {
        ELibrary.getLibrary().i1("MjE5NA==");
    }
    
    ActivityIndexDialogClickListener(final ActivityIndex activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        // rate the app in the store; not asked again
        PreferenceUtils.putBoolean("is_show_evaluate", true);
        // The flag is written before the intent, so the prompt stays off even when no store app
        // can take the link.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
