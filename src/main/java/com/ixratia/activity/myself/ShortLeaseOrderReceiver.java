/*
 * Broadcast receiver held by ActivityShortLeaseOrderList that reloads the order list on each
 * intent it receives, without looking at the intent's action or extras.
 */
package com.ixratia.activity.myself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

class ShortLeaseOrderReceiver extends BroadcastReceiver {

    static {
        ELibrary.getLibrary().i1("MjMzMA==");
    }

    final ActivityShortLeaseOrderList activity;

    ShortLeaseOrderReceiver(ActivityShortLeaseOrderList activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshList();
    }
}
