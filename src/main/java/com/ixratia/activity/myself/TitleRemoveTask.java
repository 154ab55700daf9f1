/*
 * Drops a deleted invoice title from the activity's types list at the holder's titleIndex, rebinds
 * the list, and shows the no-title hint once the last title is gone.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;

class TitleRemoveTask implements Runnable {

    final MyselfInvoiceActivity.InvoiceTitleCallback holder;

    final MyselfInvoiceActivity activity;

    TitleRemoveTask(MyselfInvoiceActivity.InvoiceTitleCallback holder, MyselfInvoiceActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.types.remove(holder.titleIndex);
        activity.typeAdapter.notifyDataSetChanged();
        if (activity.types.size() == 0) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.hintText.setText(activity.getString(R.string.invoice_no_title));
        }
    }
}
