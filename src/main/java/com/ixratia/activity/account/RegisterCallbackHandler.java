package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.api.Feedback;
import com.ixratia.http.StatusListener;

class RegisterCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0Nw==");
    }

    /**
     * Takes an ActivityLoginCallBack, not an ActivitySignUp. Both callbacks do nothing with their
     * argument.
     */
    final ActivityLoginCallBack activity;
    final Feedback request;

    RegisterCallbackHandler(ActivityLoginCallBack activity, Feedback request){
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
