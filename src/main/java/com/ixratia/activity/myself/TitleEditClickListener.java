/*
 * Opens the invoice title editor for one row. It passes the row's Badge as "invoiceTitle" and its
 * count as "INVOICETITLETYPE" with request code 1, so the result returns to the adapter's
 * activity.
 */
package com.ixratia.activity.myself;

import android.view.View;

import android.app.Activity;
import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.model.Badge;

class TitleEditClickListener implements View.OnClickListener {

    final InvoiceTitleAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM3MQ==");
    }

    TitleEditClickListener(InvoiceTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity for the cast below, and the position must
        // still index the adapter's list.
        Badge title = (Badge) adapter.getItem(position);
        ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, ActivityAddInvoiceMessage.class)
                .putExtra("invoiceTitle", title).putExtra("INVOICETITLETYPE", title.count), 1);
    }
}
