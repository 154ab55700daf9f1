/*
 * Click listener for one row of an invoice address list, holding the adapter and the row position
 * it was built for.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class AddressItemClickListener implements View.OnClickListener {

    final InvoiceAddressAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM2NQ==");
    }

    AddressItemClickListener(InvoiceAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
