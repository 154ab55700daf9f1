package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

/**
 * Status listener for the change-password activity, fixed at construction.
 */
class UserChangePasswordCallback implements StatusListener {

    static {
        // Runs once, on first class initialization.
        ELibrary.getLibrary().i1("MjM0MQ==");
    }

    final ActivityUserChangePassword activity;

    UserChangePasswordCallback(ActivityUserChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
