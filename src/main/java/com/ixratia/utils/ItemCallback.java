package com.ixratia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;
import com.ixratia.api.CouponListTask;
import com.ixratia.http.StatusListener;

/**
 * Status listener for a CouponListTask; OpenCardRunnable reads the context and item kept here.
 */
class ItemCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("Mjk3Ng==");
    }

    final Context context;
    final CouponListTask item;
    final SchemeRouter owner;

    ItemCallback(SchemeRouter owner, Context context, CouponListTask item) {
        this.context = context;
        this.item = item;
        this.owner = owner;

    }

    @Override
    public void onSuccess(Object result) {
        // the cards page opens with the groups just fetched (a null result: nothing was sent)
        if (result != null) new Handler(Looper.getMainLooper()).post(new OpenCardRunnable(this));
    }

    @Override
    public void onError(Object error) {
        // nothing opens; the request shows the server's message on the screens that can
    }
}
