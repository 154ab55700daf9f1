/*
 * Receives the flight date from the date wheel and posts FlightNumberDateUpdater on the handler of
 * the fragment's context, which must be a BaseFragmentActivity.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.base.BaseFragmentActivity;

class FlightNumberCallback implements Listener {

    static {
        ELibrary.getLibrary().i1("MjEwMA==");
    }

    final FlightNumberClickListener1 parent;

    FlightNumberCallback(FlightNumberClickListener1 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object param) {
        ((BaseFragmentActivity) parent.fragment.context).handler.post(new FlightNumberDateUpdater(this, param));
    }

}
