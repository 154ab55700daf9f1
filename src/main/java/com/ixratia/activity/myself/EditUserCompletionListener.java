package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.Listener;

/**
 * Completion listener bound to one EditUserActivity.
 */
class EditUserCompletionListener implements Listener.CompletionListener {

    static {
        // Runs once, on first class initialization.
        ELibrary.getLibrary().i1("MjM2Mg==");
    }

    final EditUserActivity activity;

    EditUserCompletionListener(EditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {}

    @Override
    public void onResult(Object data) {}
}
