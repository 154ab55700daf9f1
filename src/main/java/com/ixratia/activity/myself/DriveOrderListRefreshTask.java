/*
 * Runnable posted by DriveOrderListListener. On the handler's thread it puts the merged list into
 * the adapter, rebuilds the count label and sets the empty and loading views.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.ixratia.R;
import com.ixratia.utils.SpanUtils;

class DriveOrderListRefreshTask implements Runnable {
    final DriveOrderListListener parent;

    DriveOrderListRefreshTask(DriveOrderListListener driveOrderListListener) {
        parent = driveOrderListListener;
    }

    @Override
    public void run() {
        // The label shows the page info's count, not the size of the list given here.
        parent.activity.orderAdapter.setData(parent.activity.orderRequest.getItems());
        // The label is the listener's prefix followed by the formatted total count from the
        // response header.
        String text = parent.prefix + parent.activity.getString(R.string.myself_shortleaseorder_order_amount,
                Integer.valueOf(parent.activity.orderRequest.getHeader().count));
        // start and colorStart are found the same way, so the size span and the colour span cover
        // the same range, from the last "(" to the end; with no "(", both starts are -1.
        int start = text.lastIndexOf("(");
        int end = text.length();
        int textSize = parent.activity.getResources().getDimensionPixelSize(R.dimen.dd_dimen_32px);
        int colorStart = text.lastIndexOf("(");
        int colorEnd = text.length();
        int color = parent.activity.getResources().getColor(R.color.driving_car_balck);
        parent.activity.orderCountText.setText(SpanUtils.buildSpan(colorStart, colorEnd, start, end, color, textSize, text));
        // empty view is visible only when there are no orders
        parent.activity.emptyLayout.setVisibility(parent.activity.orderRequest.getItems().size() == 0 ? View.VISIBLE : View.INVISIBLE);
        // The loading view is hidden last, so it stays up until the list, label and empty view are
        // all updated.
        parent.activity.loadingView.setVisibility(View.GONE);
    }
}
