package com.ixratia.activity.shortlease;

import android.view.View;

class SpecialMessageRunnable implements Runnable {
    final SpecialPriceFragment fragment;

    SpecialMessageRunnable(SpecialPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // An empty hint hides hintView with GONE, which frees its layout space. hint must not
        // be null.
        if (this.fragment.hint.length() > 0) {
            this.fragment.hintView.setVisibility(View.VISIBLE);
            this.fragment.hintView.setText(this.fragment.hint);
            return;
        }
        this.fragment.hintView.setVisibility(View.GONE);
    }
}
