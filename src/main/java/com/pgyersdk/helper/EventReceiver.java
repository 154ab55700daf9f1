/*
 * Broadcast receiver created for a ReceiverHelper and kept in owner; onReceive takes no action on
 * the intents it receives.
 */
package com.pgyersdk.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

class EventReceiver extends BroadcastReceiver {

    static {
        ELibrary.getLibrary().i1("MTcyOQ==");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    EventReceiver(ReceiverHelper helper) {
        this.owner = helper;
    }

    final ReceiverHelper owner;
}
