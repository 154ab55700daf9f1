/*
 * Runs after EditUserActivity's update request finishes. On success it sets the "update"
 * preference, closes the screen and marks the logged-in user as changed; otherwise it shows the
 * request's error.
 */
package com.ixratia.activity.myself;

import com.ixratia.application.ZuCheApp;
import com.ixratia.model.LoginUser;
import com.ixratia.utils.PreferenceUtils;

class EditUserUpdateTask implements Runnable {

    final EditUserActivity.EditUserCallback parent;
    final EditUserActivity activity;

    EditUserUpdateTask(EditUserActivity.EditUserCallback parent, EditUserActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (parent.search.isSuccess()) {
            // The flag is written to preferences, so it is still there after this activity
            // finishes.
            PreferenceUtils.putBoolean("update", true);
            activity.finish();
            LoginUser user = ZuCheApp.getInstance().getLoginUser();
            // getLoginUser may return null, so the changed flag is set only when a user is
            // present.
            if (user != null) {
                user.changed = true;
            }
        } else {
            parent.search.showError();
        }
    }
}
