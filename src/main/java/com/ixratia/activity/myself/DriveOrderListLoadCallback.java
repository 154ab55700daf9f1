/*
 * Keeps a reference to a DriveOrderListLoadListener; onResult has an empty body, so any result
 * passed to it is ignored.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class DriveOrderListLoadCallback implements Listener {

    static {
        ELibrary.getLibrary().i1("MjI5Mg==");
    }

    final DriveOrderListLoadListener parent;

    DriveOrderListLoadCallback(DriveOrderListLoadListener driveOrderListLoadListener) {
        parent = driveOrderListLoadListener;
    }

    @Override
    public void onResult(Object result) {}
}
