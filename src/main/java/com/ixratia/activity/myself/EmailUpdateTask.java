/*
 * Completes the email change. If the holder's search request reports a good status, it sets the
 * shared "update" preference to true and closes the activity; otherwise it shows the default
 * error.
 */
package com.ixratia.activity.myself;

import com.ixratia.utils.PreferenceUtils;

class EmailUpdateTask implements Runnable {

    final ModifyEmailActivity.ModifyEmailCallback holder;
    
    final ModifyEmailActivity activity;

    EmailUpdateTask(ModifyEmailActivity.ModifyEmailCallback holder, ModifyEmailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        if(holder.search.checkStatus()) {
            PreferenceUtils.putBoolean("update", true);
            activity.finish();
        }else{
            holder.search.showDefaultError();
        }
    }
}
