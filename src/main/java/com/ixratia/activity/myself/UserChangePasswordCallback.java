/*
 * Finishes the password change for ActivityUserChangePassword: a non-null success shows a
 * confirmation message and closes the screen.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.http.StatusListener;

class UserChangePasswordCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjM0MQ==");
    }

    final ActivityUserChangePassword activity;

    UserChangePasswordCallback(ActivityUserChangePassword activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        if (data == null) return;
        // showMessage runs before finish, while the activity is still alive.
        activity.showMessage(activity.getString(R.string.myself_password_changed));
        activity.finish();
    }

    @Override
    public void onError(Object data) {
        // the request has shown the server's message (a wrong old password)
    }
}
