// Stand-in for the Pgyer update SDK's update-check task base (outside code, missing from the bundled
// copy): an ApiRequestTask asking the given url for the app with the given id.
package com.pgyersdk.tasks;

import android.app.Activity;

import com.pgyersdk.update.UpdateManagerListener;

public abstract class BaseUpdateTask extends ApiRequestTask {
    protected final UpdateManagerListener updateListener;

    public BaseUpdateTask(Activity activity, String url, String appId, UpdateManagerListener listener) {
        super(activity, "", url, appId, null, null, null, null);
        updateListener = listener;
    }

    public void onBeforeTask() {
    }

    protected void onUpdateCancelled() {
    }
}
