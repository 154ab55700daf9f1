/*
 * Receives a result for ActivityUseCarInfo and takes no action on it, since onResult has an empty
 * body.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class UseCarInfoCallback4 implements Listener {

    static {
        ELibrary.getLibrary().i1("MjA4MQ==");
    }

    final ActivityUseCarInfo activity;

    UseCarInfoCallback4(ActivityUseCarInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
    }

}
