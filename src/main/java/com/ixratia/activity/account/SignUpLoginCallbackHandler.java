package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.api.Account;
import com.ixratia.http.StatusListener;

class SignUpLoginCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA1MA==");
    }

    final ActivitySignUp activity;
    final Account request;
    /**
     * Read by ShowSignUpResultTask, which puts it in sendCodeText.
     */
    final String phone;

    SignUpLoginCallbackHandler(ActivitySignUp activity, Account request, String phone){
        this.activity = activity;
        this.request = request;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object res) {

    }

    @Override
    public void onError(Object code) {

    }
}
