// Stand-in for the Alipay app's remote callback interface (outside code), with its binder Stub.
package com.alipay.android.app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteServiceCallback extends IInterface {
    boolean a() throws RemoteException;

    void a(boolean flag, String data) throws RemoteException;

    void a(String text, String detail, int code, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteServiceCallback {
        public IBinder asBinder() {
            return this;
        }
    }
}
