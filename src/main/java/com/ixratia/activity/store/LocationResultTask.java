/*
 * Runs on the UI thread after a reverse geocode succeeds. The resulting place becomes both the map
 * screen's selectedPlace and the shared helper's cached place, and then stores are queried for it.
 */
package com.ixratia.activity.store;

class LocationResultTask implements Runnable {

    final ActivityStoreMapGaoDe.LocationCallback locationCallback;
    final ActivityStoreMapGaoDe mapActivity;

    LocationResultTask(ActivityStoreMapGaoDe.LocationCallback locationCallback, ActivityStoreMapGaoDe mapActivity) {
        this.locationCallback = locationCallback;
        this.mapActivity = mapActivity;
    }

    public void run() {
        // Setting selectedPlace makes later loadNearbyStores calls query this place without
        // geocoding again.
        this.mapActivity.selectedPlace = this.mapActivity.storeHelper.cached = locationCallback.locationRequest.getResult();
        this.mapActivity.queryStoresByPlace(this.mapActivity.storeHelper.cached);
    }
}
