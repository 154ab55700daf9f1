/*
 * Copies the titles loaded by the holder's category request into the activity's types list, has
 * typeAdapter rebind, and shows the no-title hint when the list ends up empty. It touches views,
 * so it must run on the main thread.
 */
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
        // The loaded titles replace the ones shown.
        ArrayList<Badge> badges = holder.category.getTitles();
        // Clearing before addAll keeps repeated loads from piling up duplicate entries.
        activity.types.clear();
        activity.types.addAll(badges);
        activity.typeAdapter.notifyDataSetChanged();
        // No title: the hint shows.
        if (activity.types.size() == 0) {
            activity.contentLayout.setVisibility(View.VISIBLE);
            activity.hintText.setText(activity.getString(R.string.invoice_no_title));
        }
    }
}
