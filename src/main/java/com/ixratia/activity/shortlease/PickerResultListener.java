/*
 * IntentListener tied to a SpecialPriceFragment that receives an Intent through onResult. Loading
 * the class passes a fixed string to ELibrary's library object from the static block.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;

import com.edog.ELibrary;

class PickerResultListener implements ShortLeaseCallbacks.IntentListener {
    static {
        ELibrary.getLibrary().i1("MjU2MA==");
    }

    final SpecialPriceFragment fragment;

    PickerResultListener(SpecialPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Intent data) {
    }
}
