/*
 * Click listener bound to a ShortLeaseOrderAdapter row position; onClick has an empty body, so a
 * tap runs none of its own code.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class ShortLeaseAdapterClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjM1NA==");
    }
    final ShortLeaseOrderAdapter adapter;
    final int position;

    ShortLeaseAdapterClickListener(ShortLeaseOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {}
}
