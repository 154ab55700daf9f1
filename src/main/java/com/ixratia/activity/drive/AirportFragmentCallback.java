/*
 * Receives the value picked on the date wheel and hands it to AirportFragmentDateUpdater on the
 * activity's handler. The fragment must still be attached, because getActivity() is cast and
 * dereferenced.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.Listener;
import com.ixratia.base.BaseFragmentActivity;

class AirportFragmentCallback implements Listener {

    static {
        ELibrary.getLibrary().i1("MjA5Mw==");
    }

    final AirportFragmentClickListener3 parent;

    AirportFragmentCallback(AirportFragmentClickListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object value) {
        ((BaseFragmentActivity) parent.fragment.getActivity()).handler.post(new AirportFragmentDateUpdater(this, value));
    }

}
