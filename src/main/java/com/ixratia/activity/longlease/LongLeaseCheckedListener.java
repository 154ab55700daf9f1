/*
 * Mirrors the agreement checkbox into the fragment's booking whenever it changes, which is the
 * only place the booking's confirmed flag is written.
 */
package com.ixratia.activity.longlease;

import android.widget.CompoundButton;

import com.edog.ELibrary;

/**
 * 长租Fragment中的复选框监听器
 * */
class LongLeaseCheckedListener implements CompoundButton.OnCheckedChangeListener{

    final LongLeaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjIxNg==");
    }

    LongLeaseCheckedListener(LongLeaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // LongLeaseFragment.isValid refuses to submit while this is false.
        fragment.leaseModel.confirmed = isChecked;
    }
}
