/*
 * ServiceConnection tied to one RemoteServiceClient, which creates it in a field initializer.
 * Android calls onServiceConnected and onServiceDisconnected on it as the binding changes.
 */
package com.alipay.sdk.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.edog.ELibrary;

final class ServiceConnectionImpl implements ServiceConnection {
    final RemoteServiceClient client;

    static {
        ELibrary.getLibrary().i1("Mzg5");
    }

    ServiceConnectionImpl(RemoteServiceClient remoteServiceClient) {
        this.client = remoteServiceClient;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }
}
