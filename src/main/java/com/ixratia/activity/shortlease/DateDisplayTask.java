/*
 * Runnable built by YearLeaseDataCallback for one result value. When that value is a Date, it
 * stores the value on the fragment's lease request and shows it as a month, day and weekday label.
 */
package com.ixratia.activity.shortlease;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateDisplayTask implements Runnable {
    final YearLeaseDataCallback owner;
    final Object data;

    DateDisplayTask(YearLeaseDataCallback owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        // A non-Date value, including null, leaves both the request and the label unchanged.
        if (this.data instanceof Date) {
            Date date = (Date) this.data;
            // The weekday name (E) follows the device's default locale.
            String s = new SimpleDateFormat("MM\u6708dd\u65e5 E").format(date);
            owner.fragment.leaseRequest.date = date;
            owner.fragment.dateText.setText(s);
        }
    }
}
