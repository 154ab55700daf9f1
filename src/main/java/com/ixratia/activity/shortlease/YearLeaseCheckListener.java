/*
 * Copies a compound button's checked state into the fragment's lease request each time it changes.
 */
package com.ixratia.activity.shortlease;

import android.widget.CompoundButton;

import com.edog.ELibrary;

class YearLeaseCheckListener implements CompoundButton.OnCheckedChangeListener {
    static {
        ELibrary.getLibrary().i1("MjU5MA==");
    }
    final YearLeaseFragment fragment;

    YearLeaseCheckListener(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Sets confirmed to true when the button is checked and false when it is unchecked,
        // overwriting the previous value.
        fragment.leaseRequest.confirmed = z;
    }
}
