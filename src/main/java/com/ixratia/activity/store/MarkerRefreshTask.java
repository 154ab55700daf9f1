/*
 * Redraws the map screen's markers on the UI thread after RouteCallback has merged a store query
 * result into its store list.
 */
package com.ixratia.activity.store;

class MarkerRefreshTask implements Runnable {	

    final ActivityStoreMapGaoDe.RouteCallback routeCallback;
    final ActivityStoreMapGaoDe mapActivity;

    MarkerRefreshTask(ActivityStoreMapGaoDe.RouteCallback routeCallback, ActivityStoreMapGaoDe mapActivity) {
        this.routeCallback = routeCallback;
        this.mapActivity = mapActivity;
    }

    public void run() {
        this.mapActivity.refreshMarkers();
    }
}
