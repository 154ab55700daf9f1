/*
 * A no-argument completion callback that keeps a reference to the SpecialPriceSetMainActivity it
 * serves.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;

class SpecialPriceCallbackImpl implements ShortLeaseCallbacks.VoidCallback {
    final SpecialPriceSetMainActivity activity;

    static {
        ELibrary.getLibrary().i1("MjU3MQ==");
    }

    SpecialPriceCallbackImpl(SpecialPriceSetMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }
}
