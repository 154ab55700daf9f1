/*
 * Finishes ActivityUseCarInfo when the action is executed, closing the use-car info screen.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class UseCarInfoAction implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjA3OQ==");
    }

    final ActivityUseCarInfo activity;

    UseCarInfoAction(ActivityUseCarInfo activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.finish();
    }

}
