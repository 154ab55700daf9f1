/*
 * When run, opens SelectServiceActivity with an explicit Intent that carries the list activity's
 * bookingDetail under the key car_info.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;

/**
 * 携带车辆信息跳转到选择服务页面。
 */
class StartServiceTask implements Runnable {
    final VehicletListActivity.VehicleInfoCallback provider;
    final VehicletListActivity activity;

    StartServiceTask(VehicletListActivity.VehicleInfoCallback provider, VehicletListActivity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("car_info", this.activity.bookingDetail);
        // The activity's context field is the Context for setClass, and the activity itself starts
        // the Intent.
        intent.setClass(this.activity.context, SelectServiceActivity.class);
        this.activity.startActivity(intent);
    }
}
