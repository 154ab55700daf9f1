/*
 * Listener that pairs a SpecialPriceFragment with a date type. SpecialDateSetRunnable reads both
 * fields to decide whether a result replaces the take date or the return date.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class DateCallback implements Listener {
    static {
        ELibrary.getLibrary().i1("MjU2Ng==");
    }

    final SpecialPriceFragment fragment;
    final String type;

    DateCallback(SpecialPriceFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
    }
}
