package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Edit click handler for one address row; the position is captured once at creation.
 */
class AddressEditClickListener implements View.OnClickListener {

    final InvoiceAddressAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM2Ng==");
    }

    /**
     * Position is fixed at creation, not read again at click time.
     */
    AddressEditClickListener(InvoiceAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
