/*
 * Calls an IAlixPay service for an Activity with a request string. invokeService is the public
 * entry and invokeWithIntent is the Intent-based helper. A ServiceConnection and a callback, both
 * owned by this client, track the link to the service through the bound, connecting and
 * pendingResult fields.
 */
package com.alipay.sdk.service;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.IRemoteServiceCallback;
import com.edog.ELibrary;

public class RemoteServiceClient {
    public Activity activity;
    private IAlixPay payService;
    /**
     * A Class object is the same for every instance, so all clients share this one lock object.
     */
    private final Object lock = IAlixPay.class;
    private boolean bound;
    private boolean connecting = false;
    private String serviceAction;
    private String serviceName;
    private String pendingResult = null;

    /**
     * Field initializers run before the constructor body, so both helpers receive this before
     * activity is set.
     */
    private ServiceConnection connection = new ServiceConnectionImpl(this);
    private IRemoteServiceCallback callback = new RemoteCallback(this);

    static {
        ELibrary.getLibrary().i1("Mzg0");
    }

    public RemoteServiceClient(Activity activity) {
        this.bound = false;
        this.activity = activity;
    }

    public final String invokeService(String requestInfo) {
        return null;
    }

    private String invokeWithIntent(String requestInfo, Intent intent) {
        return null;
    }
}
