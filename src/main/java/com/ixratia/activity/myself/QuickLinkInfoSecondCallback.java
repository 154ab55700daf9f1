/*
 * StatusListener given to a request by ActivityQulickLinkInformation; its onSuccess and onError
 * are empty, so neither outcome runs any code here.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.http.StatusListener;

class QuickLinkInfoSecondCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjMyNQ==");
    }

    final ActivityQulickLinkInformation activity;

    QuickLinkInfoSecondCallback(ActivityQulickLinkInformation activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {}

    @Override
    public void onError(Object data) {}
}
