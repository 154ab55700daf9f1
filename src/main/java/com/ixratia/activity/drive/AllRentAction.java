/*
 * Finishes ActivityAllRent when the action is executed, closing that screen.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class AllRentAction implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjA5NA==");
    }

    final ActivityAllRent rent;

    AllRentAction(ActivityAllRent rent) {
        this.rent = rent;
    }

    @Override
    public void execute() {
        rent.finish();
    }

}
