/*
 * Runnable posted by InvoicePickcityListener so that showArea runs on the uiHandler's thread after
 * loadCityList.
 */
package com.ixratia.activity.myself;

class InvoicePickcityTask implements Runnable {
    final ActivityInvoicePickcity activity;

    InvoicePickcityTask(final ActivityInvoicePickcity activityContext) {
        activity = activityContext;
    }

    @Override
    public void run() {
        activity.showArea();
    }
}
