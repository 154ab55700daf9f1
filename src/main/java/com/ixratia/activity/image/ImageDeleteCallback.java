/*
 * Listener run when deletion is confirmed: it ignores the result value and calls
 * deleteCurrentImage on the viewer it was built with.
 */
package com.ixratia.activity.image;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class ImageDeleteCallback implements Listener {
    final ActivityImagePage activity;

    static {
        ELibrary.getLibrary().i1("MjE2Mw==");
    }

    ImageDeleteCallback(ActivityImagePage activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        activity.deleteCurrentImage();
    }

}
