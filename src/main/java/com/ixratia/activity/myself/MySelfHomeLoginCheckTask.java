/*
 * Compares the signed-in mobile number with the last phone saved under last_login_phone, clears
 * the home screen's state when they differ, then shows the account.
 */
package com.ixratia.activity.myself;

import android.util.Log;

import com.ixratia.utils.PreferenceUtils;

class MySelfHomeLoginCheckTask implements Runnable {
    final ActivityMySelfHome.ProfileCallback holder;
    final ActivityMySelfHome activity;

    MySelfHomeLoginCheckTask(final ActivityMySelfHome.ProfileCallback profileCallback, final ActivityMySelfHome activityContext) {
        holder = profileCallback;
        activity = activityContext;
    }

    @Override
    public void run() {
        // An 11-character number keeps its last 4.
        String mobileSuffix = holder.account.mobile.substring(Math.min(7, holder.account.mobile.length()));
        // Only the last ":"-separated entry is compared; an unset preference splits into one empty
        // entry, so the array always has an element.
        String[] lastLogins = PreferenceUtils.getString("last_login_phone", "").split(":");
        Log.e("dev", mobileSuffix + "---" + lastLogins[lastLogins.length - 1]);
        // another account than the last logged-in one
        String lastPhone = lastLogins[lastLogins.length - 1];
        // Both sides are cut at the same index, so two 11-digit numbers that end in the same four
        // digits count as the same account.
        if (!mobileSuffix.equals(lastPhone.substring(Math.min(7, lastPhone.length())))) {
            activity.clearState();
        }
        activity.showAccount(holder.account);
    }
}
