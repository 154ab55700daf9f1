/*
 * Turns a picked date into a car query. When the value is a Date, it is formatted as yyyy-MM-dd
 * and sent as "take_date" to ActivityQueryCarList, started from the list fragment. Any other
 * value, including null, does nothing.
 */
package com.ixratia.activity.freeride;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

class FreeCarDateTask implements Runnable {
    final FreeCarListCallback callback;
    final Object date;

    FreeCarDateTask(FreeCarListCallback callback, Object date) {
        this.callback = callback;
        this.date = date;
    }

    @Override
    public void run() {
        if (date instanceof Date) {
            Date result = (Date) date;
            String takeDate = new SimpleDateFormat("yyyy-MM-dd").format(result);
            Intent intent = new Intent(callback.fragment.context, ActivityQueryCarList.class);
            intent.putExtra("take_date", takeDate);
            callback.fragment.startActivity(intent);
        }
    }

}
