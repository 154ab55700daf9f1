package com.ixratia.activity.shortlease;

import android.view.View;

class ShowMessageRunnable implements Runnable {
    final ShortleaseMainActivity.StoreCountCallback holder;
    final ShortleaseMainActivity activity;

    ShowMessageRunnable(ShortleaseMainActivity.StoreCountCallback holder, ShortleaseMainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A non-empty hintInfo is shown in hintText. An empty one hides it with INVISIBLE,
        // which keeps its layout space. hintInfo must not be null.
        if (this.activity.hintInfo.length() > 0) {
            this.activity.hintText.setVisibility(View.VISIBLE);
            this.activity.hintText.setText(this.activity.hintInfo);
            return;
        }
        this.activity.hintText.setVisibility(View.INVISIBLE);
    }
}
