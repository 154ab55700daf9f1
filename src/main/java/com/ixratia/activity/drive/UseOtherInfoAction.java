/*
 * Finishes ActivityUserOtherInfo when the action is executed, closing that screen.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class UseOtherInfoAction implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjA4Ng==");
    }

    final ActivityUserOtherInfo activity;

    UseOtherInfoAction(ActivityUserOtherInfo activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.finish();
    }

}
