/*
 * Runnable that shows the myself_quicklink_opensucceed toast, then finishes the quick link screen
 * with result -1, the value of Activity.RESULT_OK.
 */
package com.ixratia.activity.myself;

import com.ixratia.R;

class QuickLinkOpenTask implements Runnable {
    final QuickLinkOpenListener parent;

    QuickLinkOpenTask(final QuickLinkOpenListener quickLinkOpenListener) {
        parent = quickLinkOpenListener;
    }

    @Override
    public void run() {
        parent.activity.showToast(parent.activity.getString(R.string.myself_quicklink_opensucceed));
        parent.activity.setResult(-1);
        parent.activity.finish();
    }
}
