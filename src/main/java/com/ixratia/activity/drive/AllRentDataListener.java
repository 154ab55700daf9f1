/*
 * Picks the vehicle to show once the options request succeeds and hands it to AllRentUpdater on
 * the activity's handler.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.api.Options;
import com.ixratia.http.StatusListener;
import com.ixratia.model.Vehicle;
import java.util.ArrayList;

class AllRentDataListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjEwNg==");
    }

    final ActivityAllRent activity;
    final Options response;

    AllRentDataListener(ActivityAllRent activity, Options response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {
        // Selected entries win when there are any; otherwise all items are used. For example, an
        // empty selection and three items make the first of the three items the shown vehicle.
        ArrayList<Vehicle> cities = response.getSelected().isEmpty() ? response.getItems() : response.getSelected();
        // When both lists are empty nothing is posted, and the screen keeps its previous content.
        if (cities.size() > 0) {
            activity.handler.post(new AllRentUpdater(this, cities.get(0)));
        }
    }

    @Override
    public void onError(Object error) {
        // The request has shown the server's message; no packages are listed.
    }

}
