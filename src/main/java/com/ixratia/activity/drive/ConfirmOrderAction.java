/*
 * Finishes ActivityConfirmOrder when the action is executed, closing the confirmation screen.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class ConfirmOrderAction implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjExMA==");
    }

    final ActivityConfirmOrder order;

    ConfirmOrderAction(ActivityConfirmOrder order) {
        this.order = order;
    }

    @Override
    public void execute() {
        order.finish();
    }

}
