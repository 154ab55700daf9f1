package com.ixratia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
        // the vouchers page opens with the list just fetched (a null result: nothing was sent)
        if (result != null) new Handler(Looper.getMainLooper()).post(new OpenCouponsRunnable(this));
    }

    @Override
    public void onError(Object error){
        // nothing opens; the request shows the server's message on the screens that can
    }

}
