package com.ixratia.activity.account;

import android.widget.Toast;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Feedback;
import com.ixratia.http.StatusListener;

class RegisterCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0Nw==");
    }

    /**
     * Takes an ActivityLoginCallBack, not an ActivitySignUp: the reply of user/resetPassword.
     */
    final ActivityLoginCallBack activity;
    final Feedback request;

    RegisterCallbackHandler(ActivityLoginCallBack activity, Feedback request){
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Object res) {
        // the new password is set: back to the login screen
        if (res == null) return;
        Toast.makeText(activity.getApplicationContext(), R.string.reset_password_done, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onError(Object code) {
        // the request has shown the server's message
    }
}
