/*
 * Click handler for one fee row in the free-driving order detail. Each instance holds its own
 * FeeItem, and a tap shows that item's explain text through the activity's alert dialog.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.FeeItem;

class FreeDrivingOrderDetailItemClick implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjI5NQ==");
    }

    final ActivityFreeDrivingOrderDetail activity;
    final FeeItem car;

    FreeDrivingOrderDetailItemClick(final ActivityFreeDrivingOrderDetail activityContext, FeeItem feeItem) {
        activity = activityContext;
        car = feeItem;
    }

    @Override
    public void onClick(View view) {
        activity.showAlertDialog(car.explain);
    }
}
