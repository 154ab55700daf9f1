/*
 * Runnable that shows the myself_quicklink_closesucceed toast, then finishes the screen with
 * result -1, which is Activity.RESULT_OK.
 */
package com.ixratia.activity.myself;

import com.ixratia.R;

class QuickLinkCloseTask implements Runnable {
    final QuickLinkHomeCallback parent;

    QuickLinkCloseTask(final QuickLinkHomeCallback quickLinkHomeCallback) {
        parent = quickLinkHomeCallback;
    }

    @Override
    public void run() {
        parent.activity.showToast(parent.activity.getString(R.string.myself_quicklink_closesucceed));
        parent.activity.setResult(-1);
        parent.activity.finish();
    }
}
