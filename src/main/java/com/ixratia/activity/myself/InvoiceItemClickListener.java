/*
 * Item click listener for the activity's title list. It ignores which row was clicked and makes
 * titleAdapter redraw every visible row, so each check icon follows the click.
 */
package com.ixratia.activity.myself;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

class InvoiceItemClickListener implements AdapterView.OnItemClickListener {

    final MyselfInvoiceActivity activity;

    static {
        ELibrary.getLibrary().i1("MjM3OQ==");
    }

    InvoiceItemClickListener(MyselfInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the list keeps the checked row; the rows show it
        activity.titleAdapter.notifyDataSetChanged();
    }
}
