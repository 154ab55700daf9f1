/*
 * Waits for the branch-list request. On success it posts AllRentAdapterUpdater, which reads the
 * reply from the response held here rather than from the result argument.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class AllRentCarListListener implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjEwNw==");
    }

    final ActivityAllRent rent;
    final com.ixratia.api.Detail response;

    AllRentCarListListener(ActivityAllRent rent, com.ixratia.api.Detail response) {
        this.rent = rent;
        this.response = response;
    }

    @Override
    public void onSuccess(Object result) {
        // Posting moves the list update onto the activity's handler.
        rent.handler.post(new AllRentAdapterUpdater(this));
    }

    @Override
    public void onError(Object error) {
        // The request has shown the server's message; the list stays empty.
    }

}
