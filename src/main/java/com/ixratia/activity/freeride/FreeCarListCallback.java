/*
 * Receives a picked value for FreeCarListFragment and hands it straight to FreeCarDateTask,
 * running it on the calling thread rather than posting it.
 */
package com.ixratia.activity.freeride;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

class FreeCarListCallback implements Listener {
    final FreeCarListFragment fragment;

    static {
        ELibrary.getLibrary().i1("MjE1OA==");
    }

    FreeCarListCallback(FreeCarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object data) {
        new FreeCarDateTask(this, data).run();
    }

}
