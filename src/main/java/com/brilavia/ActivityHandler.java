/*
 * Passes every message this Handler receives to the owning BaseActivity's onMessage, on the thread
 * whose looper the handler was created with.
 */
package com.brilavia;

import android.os.Handler;
import android.os.Message;

import com.edog.ELibrary;

class ActivityHandler extends Handler {

    final BaseActivity owner;

    static {
        ELibrary.getLibrary().i1("MTc2OQ==");
    }

    ActivityHandler(BaseActivity activity) {
        this.owner = activity;
    }

    @Override
    public void handleMessage(Message message) {
        owner.onMessage(message);
    }

}
