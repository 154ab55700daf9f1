/*
 * A result Listener that holds the YearLeaseFragment it updates.
 */
package com.ixratia.activity.shortlease;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class YearLeaseRefreshCallback implements Listener {
    final YearLeaseFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjU5Mw==");
    }

    YearLeaseRefreshCallback(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
    }
}
