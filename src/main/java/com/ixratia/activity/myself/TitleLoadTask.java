package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;
import com.ixratia.model.Badge;

import java.util.ArrayList;

class TitleLoadTask implements Runnable {

    final MyselfInvoiceActivity.InvoiceCallback holder;

    final MyselfInvoiceActivity activity;

    TitleLoadTask(MyselfInvoiceActivity.InvoiceCallback holder, MyselfInvoiceActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loaded titles are appended to types; existing entries are kept.
        ArrayList<Badge> badges = holder.category.getTitles();
        activity.types.addAll(badges);
        activity.typeAdapter.notifyDataSetChanged();
        // The check runs after the append, so the no-title hint shows only when types is empty
        // overall.
        if (activity.types.size() == 0) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.hintText.setText(activity.getString(R.string.invoice_no_title));
        }
    }
}
