/*
 * Starts SelectServiceActivity from the SpecialChangeStoreActivity reached through a
 * SelectServiceCallback. The activity's priceInfo goes in as the car_info extra, and the target
 * class is set using the activity's context field.
 */
package com.ixratia.activity.shortlease;

import android.content.Intent;

class StartSelectServiceRunnable implements Runnable {
    final SelectServiceCallback callback;

    StartSelectServiceRunnable(SelectServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Intent serviceIntent = new Intent();
        serviceIntent.putExtra("car_info", this.callback.activity.priceInfo);
        serviceIntent.setClass(this.callback.activity.context, SelectServiceActivity.class);
        this.callback.activity.startActivity(serviceIntent);
    }
}
