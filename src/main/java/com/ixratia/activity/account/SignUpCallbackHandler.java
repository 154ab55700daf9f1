/*
 * Handles the reply to sign-up step two, where SearchTask sent the name, phone and code. A
 * non-null reply calls updateStep with the step-three layout found by id; a null reply or an error
 * leaves the screen on step two. Unlike the code-request handlers, it calls the activity directly
 * rather than through uiHandler.
 */
package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.SearchTask;
import com.ixratia.http.StatusListener;

class SignUpCallbackHandler implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0OA==");
    }

    final ActivitySignUp activity;
    final SearchTask request;

    final String name;
    final String phone;
    final String code;

    SignUpCallbackHandler(ActivitySignUp activity, SearchTask request, String name, String phone, String code){
        this.activity = activity;
        this.request = request;

        this.name = name;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onSuccess(Object res) {
        // the code is right: the password step follows
        if (res != null) activity.updateStep(activity.findViewById(R.id.signup_step_three_layout));
    }

    @Override
    public void onError(Object code) {
        // the request has shown the server's message
    }
}
