package com.ixratia.activity.shortlease;

import com.ixratia.base.Listener;

/**
 * The short-lease time picker's listener: the chosen Date of the given type ("take_date_type" or
 * "return_date_type") goes to DateSetRunnable on the main thread.
 */
class DatePickerHandler implements Listener {
    final ShortleaseMainActivity activity;
    final String type;

    DatePickerHandler(ShortleaseMainActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onResult(Object target) {
        activity.handler.post(new DateSetRunnable(this, target));
    }
}
