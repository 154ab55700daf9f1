/*
 * StatusListener that stores ActivityQulickLinkInformation together with a LoginRequest. Its
 * onSuccess and onError bodies are empty, so neither reply is read or shown from here.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.LoginRequest;
import com.ixratia.http.StatusListener;

class QuickLinkInfoThirdCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMyNw==");
    }

    final ActivityQulickLinkInformation activity;
    final LoginRequest model;

    QuickLinkInfoThirdCallback(ActivityQulickLinkInformation activity, LoginRequest model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
