/*
 * Applies a picked start date to the fragment: stores it in the booking and shows it in the date
 * field.
 */
package com.ixratia.activity.longlease;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 长租时间刷新任务
 * */
class LongLeaseDateUpdateTask implements Runnable {

    final LongLeaseFragmentCallbackM callback;
    final Object date;

    LongLeaseDateUpdateTask(LongLeaseFragmentCallbackM callback, Object date){
        this.callback = callback;
        this.date = date;
    }

    @Override
    public void run(){
        // Any input that is not a Date leaves both the booking and the field unchanged.
        if (this.date instanceof Date) {
            Date selected = (Date) this.date;
            // Month and day with the pattern's literal characters, then the short weekday name in
            // the default locale and 24-hour time.
            String s = new SimpleDateFormat("MM\u6708dd\u65e5 E HH:mm").format(selected);
            callback.fragment.leaseModel.date = selected;
            callback.fragment.dateView.setText(s);
        }
    }
}
