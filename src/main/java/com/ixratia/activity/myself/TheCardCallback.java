/*
 * StatusListener created with ActivityTheCard and a CouponListTask; onSuccess and onError have
 * empty bodies, so the stored task is not read on either result.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.api.CouponListTask;
import com.ixratia.http.StatusListener;

class TheCardCallback implements StatusListener {
    final ActivityTheCard activity;
    final CouponListTask model;

    static {
        ELibrary.getLibrary().i1("MjMzNQ==");
    }

    TheCardCallback(ActivityTheCard activity, CouponListTask model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
