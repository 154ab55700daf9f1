/*
 * Runnable that copies the fragment's leaseText into leaseTextView, using the text as it is when
 * the task runs.
 */
package com.ixratia.activity.shortlease;

class ShowLeaseTextTask implements Runnable {
    final YearLeaseFragment fragment;

    ShowLeaseTextTask(YearLeaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.leaseTextView.setText(fragment.leaseText);
    }
}
