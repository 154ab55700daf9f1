/*
 * Receives the use time from the date wheel and posts UseCarInfoDateUpdater on the activity's
 * handler to apply it.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class UseCarInfoCallback2 implements Listener {

    static {
        ELibrary.getLibrary().i1("MjA3Ng==");
    }

    final UseCarInfoClickListener2 parent;

    UseCarInfoCallback2(UseCarInfoClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object value) {
        parent.activity.handler.post(new UseCarInfoDateUpdater(this, value));
    }

}
