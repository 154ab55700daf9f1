package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * BroadcastReceiver held by ActivityZiDrivingOrderDetail whose onReceive body is empty, so a
 * delivered broadcast runs no code of its own.
 */
class ZiDrivingOrderDetailReceiver extends BroadcastReceiver {

    static {
        ELibrary.getLibrary().i1("MjM0Mg==");
    }

    final ActivityZiDrivingOrderDetail activity;

    ZiDrivingOrderDetailReceiver(ActivityZiDrivingOrderDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {}
}
