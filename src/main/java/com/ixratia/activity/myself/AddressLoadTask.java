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
        // Appends to titles instead of replacing them. Rows already present stay.
        activity.titles.addAll(addresses);
        activity.titleAdapter.notifyDataSetChanged();
        // The check runs after the append, so the hint appears only when both the old list and the
        // loaded list are empty.
        if (activity.titles.size() == 0) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.hintText.setText(activity.getString(R.string.invoice_no_address));
        }
    }
}
