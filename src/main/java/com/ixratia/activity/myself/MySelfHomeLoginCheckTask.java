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
        // The mobile value must be at least 7 characters long; an 11-character number keeps its
        // last 4.
        String mobileSuffix = holder.account.mobile.substring(7);
        // Entries are colon separated and the last one is used, so "a:b:c" gives "c".
        String[] lastLogins = PreferenceUtils.getString("last_login_phone", "").split(":");
        Log.e("dev", mobileSuffix + "---" + lastLogins[lastLogins.length - 1]);
        // another account than the last logged-in one
        if (!mobileSuffix.equals(lastLogins[lastLogins.length - 1].substring(7))) {
            activity.clearState();
        }
        activity.showAccount(holder.account);
    }
}
