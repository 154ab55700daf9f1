/*
 * StatusListener given to a request by ActivityQulickLinkInformation; onSuccess and onError both
 * have empty bodies, so neither outcome changes anything from here.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class QuickLinkInfoFirstCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMyNA==");
    }

    final ActivityQulickLinkInformation activity;

    QuickLinkInfoFirstCallback(ActivityQulickLinkInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
