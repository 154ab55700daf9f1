/*
 * Click listener for one fee row of ActivityZiDrivingOrderDetail that shows the FeeItem's explain
 * text in an alert dialog.
 */
package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.FeeItem;

class ZiDrivingOrderDetailClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjM0NA==");
    }

    final ActivityZiDrivingOrderDetail activity;
    /**
     * Each row gets its own listener holding its own fee item.
     */
    final FeeItem model;

    ZiDrivingOrderDetailClickListener(ActivityZiDrivingOrderDetail activity, FeeItem model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        activity.showAlertDialog(model.explain);
    }
}
