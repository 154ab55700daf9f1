/*
 * Handles the reply to a sign-up code request and passes the UI work to the screen's uiHandler. A
 * non-null reply posts ShowSignUpResultTask, which moves to step two; a null reply or an error
 * posts CancelSignUpCountdownTask, which stops the resend countdown.
 */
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
    final String phone;

    SignUpLoginCallbackHandler(ActivitySignUp activity, Account request, String phone){
        this.activity = activity;
        this.request = request;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object res) {
        // null: nothing was sent (no network), so the countdown stops as on an error
        activity.uiHandler.post(res == null ? new CancelSignUpCountdownTask(this) : new ShowSignUpResultTask(this));
    }

    @Override
    public void onError(Object code) {
        activity.uiHandler.post(new CancelSignUpCountdownTask(this));
    }
}
