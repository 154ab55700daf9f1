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
     * Read by ShowLoginResultTask, which puts it in timerText.
     */
    final String phone;

    LoginCallbackHandler(ActivityLoginCallBack activity, Account request, String phone){
        this.activity = activity;
        this.request = request;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object res) {
        // null: nothing was sent (no network), so the countdown stops as on an error
        activity.uiHandler.post(res == null ? new CancelLoginCountdownTask(this) : new ShowLoginResultTask(this));
    }

    @Override
    public void onError(Object code) {
        activity.uiHandler.post(new CancelLoginCountdownTask(this));
    }
}
