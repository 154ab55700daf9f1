/*
 * When run, builds an explicit Intent to SelectServiceActivity carrying the fragment's vehicle
 * under the key car_info. It starts that activity from the host activity and then asks the
 * fragment to update its view.
 */
package com.ixratia.activity.shortlease;

import android.app.Activity;
import android.content.Intent;

/**
 * 携带车辆信息跳转到选择服务页面。
 */
class CarPriceStartTask implements Runnable {
    final CarPriceFragment.CarPriceListener callback;
    final CarPriceFragment fragment;
    final Activity host;

    CarPriceStartTask(CarPriceFragment.CarPriceListener listener, CarPriceFragment fragment, Activity activity) {
        this.callback = listener;
        this.fragment = fragment;
        this.host = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("car_info", this.fragment.vehicle);
        // setClass with the host as context makes the Intent explicit, so it goes only to
        // SelectServiceActivity.
        intent.setClass(this.host, SelectServiceActivity.class);
        this.host.startActivity(intent);
        // startActivity returns at once, so updateView runs in the same pass, before the new
        // screen appears.
        this.fragment.updateView();
    }
}
