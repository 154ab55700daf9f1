package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.api.UserProfileRequest;
import com.ixratia.http.StatusListener;

class FreeOrderSubmitCallback implements StatusListener {
    final ActivityFreeOrder order;
    final UserProfileRequest carInfo;

    static {
        // Runs once on class initialization, before any instance exists.
        ELibrary.getLibrary().i1("MjE1Mg==");
    }

    /**
     * Keeps the activity and carInfo reachable until the request completes.
     */
    FreeOrderSubmitCallback(ActivityFreeOrder order, UserProfileRequest carInfo) {
        this.order = order;
        this.carInfo = carInfo;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onError(Object reason) {
    }

}
