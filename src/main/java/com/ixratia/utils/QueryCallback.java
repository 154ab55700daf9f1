package com.ixratia.utils;

import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;
import com.ixratia.api.SessionRequest;
import com.ixratia.http.StatusListener;

/**
 * Status listener for a SessionRequest; ToastRunnable reads the owner's context and the message
 * kept here.
 */
class QueryCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("Mjk3NQ==");
    }

    final String message;
    final SessionRequest request;

    final SchemeRouter owner;

    QueryCallback(SchemeRouter owner, SessionRequest request, String message) {
        this.request = request;
        this.owner = owner;
        this.message = message;

    }

    @Override
    public void onError(Object error){
        // nothing opens; the request shows the server's message on the screens that can
    }

    @Override
    public void onSuccess(Object result) {
        // the campaign's message is shown to the user whose session the server confirmed
        if (result != null && request.isLoggedIn() && owner.extractJsonValue(message, "msg") != null) {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this));
        }
    }
}
