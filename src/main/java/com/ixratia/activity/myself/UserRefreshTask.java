/*
 * Runnable that carries ActivityUser and its UserUpdateCallback, so the user refresh can be posted
 * and run later.
 */
package com.ixratia.activity.myself;

class UserRefreshTask implements Runnable {

    final ActivityUser.UserUpdateCallback holder;
    final ActivityUser activity;

    UserRefreshTask(ActivityUser.UserUpdateCallback holder, ActivityUser activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Delegates to the activity's refreshUser.
        activity.refreshUser();
    }
}
