/*
 * Click listener bound to a CarPriceFragment. Loading the class passes a fixed string to
 * ELibrary's library object from its static block.
 */
package com.ixratia.activity.shortlease;

import android.view.View;

import com.edog.ELibrary;

class CarPriceClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjU1OQ==");
    }

    final CarPriceFragment fragment;

    CarPriceClickListener(CarPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
