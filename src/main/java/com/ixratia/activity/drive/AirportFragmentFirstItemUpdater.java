/*
 * Presets the first airport of the loaded list as the order's airport and shows its name.
 */
package com.ixratia.activity.drive;

import com.ixratia.model.Deposit;
import com.ixratia.model.Image;

class AirportFragmentFirstItemUpdater implements Runnable {

    final AirportFragmentDataListener parent;

    AirportFragmentFirstItemUpdater(AirportFragmentDataListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // An empty list leaves the view and the order as they were. The list itself must be
        // non-null.
        if (parent.fragment.airportList.size() > 0) {
            Image mark = parent.fragment.airportList.get(0);
            parent.fragment.startView.setText(mark.url);
            // Creates the deposit that AirportFragmentCallback2 later writes into.
            if (parent.fragment.order.deposit == null) {
                parent.fragment.order.deposit = new Deposit();
            }
            parent.fragment.order.deposit.image = mark;
        }
    }

}
