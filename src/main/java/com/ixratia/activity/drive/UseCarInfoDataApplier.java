package com.ixratia.activity.drive;

class UseCarInfoDataApplier implements Runnable {

    final UseCarInfoDataListener parent;

    UseCarInfoDataApplier(UseCarInfoDataListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The getItems() result is assigned to cityList as it is, with no size or null check.
        parent.activity.cityList = parent.response.getItems();
    }

}
