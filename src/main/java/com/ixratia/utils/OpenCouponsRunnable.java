/*
 * Opens the coupons screen with the items of the finished CityListTask as the MySelfCouponsDetails
 * extra, from the context held by the InfoCallback that posted it to the main thread.
 */
package com.ixratia.utils;

import android.content.Intent;

import com.ixratia.activity.myself.ActivityCoupons;

class OpenCouponsRunnable implements Runnable {

    final InfoCallback callback;

    OpenCouponsRunnable(InfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(callback.context, ActivityCoupons.class);
        intent.putExtra("MySelfCouponsDetails", callback.info.getItems());
        callback.context.startActivity(intent);
    }
}
