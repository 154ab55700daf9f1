/*
 * ActionCallback holding an ActivityMySelfHome; execute() is empty, so invoking it does nothing.
 */
package com.ixratia.activity.myself;

import com.edog.ELibrary;
import com.ixratia.base.ActionCallback;

class MySelfHomeTask implements ActionCallback {

    static {
        ELibrary.getLibrary().i1("MjMwNA==");
    }

    final ActivityMySelfHome activity;

    MySelfHomeTask(final ActivityMySelfHome activityContext) {
        activity = activityContext;
    }

    @Override
    public void execute() {}
}
