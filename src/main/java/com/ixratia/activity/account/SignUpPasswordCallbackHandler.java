package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.api.AccountRequest;
import com.ixratia.http.StatusListener;

/**
 * Holds the activity and request; onSuccess and onError ignore their argument and do nothing.
 */
class SignUpPasswordCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0OQ==");
    }

    final ActivitySignUp activity;
    final AccountRequest request;

    SignUpPasswordCallbackHandler(ActivitySignUp activity, AccountRequest request){
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onSuccess(Object res) {

    }

    @Override
    public void onError(Object code) {

    }
}
