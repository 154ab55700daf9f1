/*
 * Receives the city chosen on the text wheel and posts UseCarInfoStringUpdater on the activity's
 * handler to apply it.
 */
package com.ixratia.activity.drive;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class UseCarInfoCallback3 implements Listener {

    static {
        ELibrary.getLibrary().i1("MjA3OA==");
    }

    final UseCarInfoClickListener3 parent;

    UseCarInfoCallback3(UseCarInfoClickListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object value) {
        parent.activity.handler.post(new UseCarInfoStringUpdater(this, value));
    }

}
