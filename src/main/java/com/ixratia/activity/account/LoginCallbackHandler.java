package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.api.Account;
import com.ixratia.http.StatusListener;

class LoginCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0Ng==");
    }

    final ActivityLoginCallBack activity;
    final Account request;
    /**
     * Read by ShowLoginResultTask, which puts it in timerText. onSuccess and onError do nothing.
     */
    final String phone;

    LoginCallbackHandler(ActivityLoginCallBack activity, Account request, String phone){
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
