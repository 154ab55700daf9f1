/*
 * StatusListener that keeps ActivityQulickLinkInformation and the LoginRequest it was created for.
 * Both onSuccess and onError have empty bodies, so the request's reply is not read here.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.LoginRequest;
import com.ixratia.http.StatusListener;

class QuickLinkInfoFourthCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMyOA==");
    }

    final ActivityQulickLinkInformation activity;
    final LoginRequest model;

    QuickLinkInfoFourthCallback(ActivityQulickLinkInformation activity, LoginRequest model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
