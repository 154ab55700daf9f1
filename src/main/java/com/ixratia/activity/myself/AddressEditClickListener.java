/*
 * Opens the address editor for one row of the invoice address list. It passes the row's AdInfo
 * under the "address" extra with request code 2, so the result returns to the activity that
 * started it.
 */
package com.ixratia.activity.myself;

import android.view.View;

import android.app.Activity;
import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.model.AdInfo;

class AddressEditClickListener implements View.OnClickListener {

    final InvoiceAddressAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM2Ng==");
    }

    AddressEditClickListener(InvoiceAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The adapter's context must be an Activity for the cast. The position was fixed when getView
     * bound the row.
     */
    @Override
    public void onClick(View v) {
        ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, ActivityAddInvoiceAddress.class)
                .putExtra("address", (AdInfo) adapter.getItem(position)), 2);
    }
}
