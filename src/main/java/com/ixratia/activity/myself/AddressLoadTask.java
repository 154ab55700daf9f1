/*
 * Copies the addresses loaded into the holder's store into the activity's titles list, has
 * titleAdapter rebind, and shows the no-address hint when the list ends up empty. It touches
 * views, so it must run on the main thread.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;
import com.ixratia.model.AdInfo;

import java.util.ArrayList;

class AddressLoadTask implements Runnable {

    final MyselfInvoiceActivity.InvoiceSubmitCallback holder;

    final MyselfInvoiceActivity activity;

    AddressLoadTask(MyselfInvoiceActivity.InvoiceSubmitCallback holder, MyselfInvoiceActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<AdInfo> addresses = holder.store.getAddresses();
        // The loaded addresses replace the ones shown.
        activity.titles.clear();
        activity.titles.addAll(addresses);
        // The list was changed in place, so the adapter has to be told to rebind its rows, or they
        // keep the old entries.
        activity.titleAdapter.notifyDataSetChanged();
        // No address: the hint shows.
        if (activity.titles.size() == 0) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.hintText.setText(activity.getString(R.string.invoice_no_address));
        }
    }
}
