/*
 * ActionCallback created with ActivityQulickLinkSubmit; its execute body is empty, so invoking it
 * runs no code of its own.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class QuickLinkSubmitFinishCallback implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjMyOQ==");
    }

    final ActivityQulickLinkSubmit activity;

    QuickLinkSubmitFinishCallback(ActivityQulickLinkSubmit activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {}
}
