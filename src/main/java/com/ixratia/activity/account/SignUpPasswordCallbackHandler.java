package com.ixratia.activity.account;

import android.app.Activity;

import com.edog.ELibrary;
import com.ixratia.api.LoginRequest;
import com.ixratia.http.StatusListener;

/**
 * Sign-up step three: the reply of user/register signs the new user in.
 */
class SignUpPasswordCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0OQ==");
    }

    final ActivitySignUp activity;
    final LoginRequest request;

    SignUpPasswordCallbackHandler(ActivitySignUp activity, LoginRequest request){
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Object res) {
        // signed up and signed in: the caller (the login screen, or a zuche://register link) gets OK
        if (res == null) return;
        request.saveLogin();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Object code) {
        // the request has shown the server's message
    }
}
