package com.ixratia.activity.shortlease;

class ShowMessageRunnable implements Runnable {
    final ShortleaseMainActivity.ErrorHolder holder;
    final ShortleaseMainActivity activity;

    ShowMessageRunnable(ShortleaseMainActivity.ErrorHolder holder, ShortleaseMainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A non-empty activityUrl is shown in hintText. An empty one hides it with INVISIBLE (4),
        // which keeps its layout space. activityUrl must not be null.
        if (this.activity.activityUrl.length() > 0) {
            this.activity.hintText.setVisibility(0);
            this.activity.hintText.setText(this.activity.activityUrl);
            return;
        }
        this.activity.hintText.setVisibility(4);
    }
}
