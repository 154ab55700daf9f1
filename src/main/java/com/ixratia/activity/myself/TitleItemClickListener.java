/*
 * Click listener for one row of an invoice title list, holding the adapter and the row position it
 * was built for.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

class TitleItemClickListener implements View.OnClickListener {

    final InvoiceTitleAdapter adapter;

    final int position;

    static {
        ELibrary.getLibrary().i1("MjM3MA==");
    }

    TitleItemClickListener(InvoiceTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    }
}
