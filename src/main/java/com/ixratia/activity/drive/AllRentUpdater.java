/*
 * Makes the chosen vehicle current: it shows the vehicle's name, keeps the vehicle as the title
 * view's tag, stores it in the rent order and shows its rent details.
 */
package com.ixratia.activity.drive;

import com.ixratia.model.Vehicle;

class AllRentUpdater implements Runnable {

    final AllRentDataListener parent;
    final Vehicle model;

    AllRentUpdater(AllRentDataListener parent, Vehicle model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void run() {
        parent.activity.titleView.setText(model.name);
        parent.activity.titleView.setTag(model);
        parent.activity.rentOrder.vehicle = model;
        parent.activity.showRentDetail(model);
    }

}
