package com.ixratia.activity.shortlease;

class ShowMessageRunnable implements Runnable {
    final ShortleaseMainActivity.StoreCountCallback holder;
    final ShortleaseMainActivity activity;

    ShowMessageRunnable(ShortleaseMainActivity.StoreCountCallback holder, ShortleaseMainActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A non-empty hintInfo is shown in hintText. An empty one hides it with INVISIBLE (4),
        // which keeps its layout space. hintInfo must not be null.
        if (this.activity.hintInfo.length() > 0) {
            this.activity.hintText.setVisibility(0);
            this.activity.hintText.setText(this.activity.hintInfo);
            return;
        }
        this.activity.hintText.setVisibility(4);
    }
}
