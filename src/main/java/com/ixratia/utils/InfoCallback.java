package com.ixratia.utils;

import android.content.Context;

import com.edog.ELibrary;
import com.ixratia.api.CityListTask;
import com.ixratia.http.StatusListener;

/**
 * Status listener for a CityListTask; OpenCouponsRunnable reads the context and task kept here.
 */
class InfoCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("Mjk3Nw==");
    }

    final CityListTask info;
    final Context context;
    final SchemeRouter owner;

    InfoCallback(SchemeRouter router, Context context, CityListTask task) {
        this.owner = router;
        this.context = context;
        this.info = task;
    }

    @Override
    public void onSuccess(Object result){
    }

    @Override
    public void onError(Object error){
    }

}
