/*
 * Runnable that holds a QuickLinkHomeListener and, when run, calls refreshUi on that listener's
 * activity.
 */
package com.ixratia.activity.myself;

class QuickLinkHomeRefreshTask implements Runnable {
    final QuickLinkHomeListener parent;

    QuickLinkHomeRefreshTask(final QuickLinkHomeListener quickLinkHomeListener) {
        parent = quickLinkHomeListener;
    }

    @Override
    public void run() {
        parent.activity.refreshUi();
    }
}
