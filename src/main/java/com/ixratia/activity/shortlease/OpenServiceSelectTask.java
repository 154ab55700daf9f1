package com.ixratia.activity.shortlease;

import android.content.Intent;

class OpenServiceSelectTask implements Runnable {
    final ChangeStoreActivity.StoreListener item;
    final ChangeStoreActivity activity;

    OpenServiceSelectTask(ChangeStoreActivity.StoreListener item, ChangeStoreActivity activity) {
        this.item = item;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        // Passes activity.storeInfo, as it is at run time, under the key "car_info", which the
        // started screen must read.
        intent.putExtra("car_info", activity.storeInfo);
        intent.setClass(activity, SelectServiceActivity.class);
        activity.startActivity(intent);
    }
}
