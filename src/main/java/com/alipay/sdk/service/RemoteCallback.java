/*
 * Implements IRemoteServiceCallback.Stub and keeps a back-reference to its RemoteServiceClient,
 * which creates one instance in a field initializer.
 */
package com.alipay.sdk.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.alipay.android.app.IRemoteServiceCallback;
import com.edog.ELibrary;

final class RemoteCallback extends IRemoteServiceCallback.Stub {
    /**
     * Final and set once, which lets the callback methods reach the owning client's state.
     */
    final RemoteServiceClient client;

    static {
        ELibrary.getLibrary().i1("Mzg2");
    }

    RemoteCallback(RemoteServiceClient remoteServiceClient) {
        this.client = remoteServiceClient;
    }

    @Override
    public final boolean a() throws RemoteException {
        return false;
    }

    @Override
    public final void a(boolean flag, String data) throws RemoteException {
    }

    @Override
    public final void a(String text, String detail, int code, Bundle bundle) throws RemoteException {
    }
}
