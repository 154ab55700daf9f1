/*
 * Handles the reply to an order submit: on success it opens ActivityFreeDriveOrderSuccess with the
 * request's result as "order_info" and closes the order screen.
 */
package com.ixratia.activity.freeride;

import android.content.Intent;

import com.edog.ELibrary;
import com.ixratia.api.UserProfileRequest;
import com.ixratia.http.StatusListener;
import com.ixratia.model.DriveOrderInfo;

class FreeOrderSubmitCallback implements StatusListener {
    final ActivityFreeOrder order;
    final UserProfileRequest carInfo;

    static {
        ELibrary.getLibrary().i1("MjE1Mg==");
    }

    FreeOrderSubmitCallback(ActivityFreeOrder order, UserProfileRequest carInfo) {
        this.order = order;
        this.carInfo = carInfo;
    }

    @Override
    public void onSuccess(Object data) {
        Intent success = new Intent(order, ActivityFreeDriveOrderSuccess.class);
        // The result is cast to DriveOrderInfo, so a result of any other type throws
        // ClassCastException here; a null result passes the cast.
        success.putExtra("order_info", (DriveOrderInfo) carInfo.getResult());
        order.startActivity(success);
        // Finishing after starting the success screen means Back does not return to the submitted
        // order screen.
        order.finish();
    }

    @Override
    public void onError(Object reason) {
        // The server's reason is already shown; the order can be sent again.
        order.submitting = null;
    }

}
