/*
 * BroadcastReceiver created with an ActivityFreeDrivingOrderDetail; its onReceive body is empty,
 * so any broadcast delivered to it makes no change to the screen.
 */
package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

class FreeDrivingOrderDetailReceiver extends BroadcastReceiver {

    static {
        ELibrary.getLibrary().i1("MjI5Mw==");
    }

    final ActivityFreeDrivingOrderDetail activity;

    FreeDrivingOrderDetailReceiver(ActivityFreeDrivingOrderDetail activityContext) {
        activity = activityContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {}
}
