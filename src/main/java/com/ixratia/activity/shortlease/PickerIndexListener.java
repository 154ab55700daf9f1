/*
 * IndexListener tied to a SpecialPriceFragment that receives a selected index through onSelect.
 * Its static block hands ELibrary's library object a fixed string at class load.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;

class PickerIndexListener implements ShortLeaseCallbacks.IndexListener {
    static {
        ELibrary.getLibrary().i1("MjU2MQ==");
    }

    final SpecialPriceFragment fragment;

    PickerIndexListener(SpecialPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int index) {
    }
}
