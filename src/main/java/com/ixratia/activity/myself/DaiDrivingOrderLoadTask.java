/*
 * ActionCallback that keeps a reference to a DaiDrivingOrderLoadListener; execute() has an empty
 * body, so running it has no effect.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class DaiDrivingOrderLoadTask implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjI4Ng==");
    }

    final DaiDrivingOrderLoadListener parent;

    DaiDrivingOrderLoadTask(DaiDrivingOrderLoadListener daiDrivingOrderLoadListener) {
        parent = daiDrivingOrderLoadListener;
    }

    @Override
    public void execute() {}
}
