/*
 * Applies the picked use time. The Date goes to both the activity's useDate and the order's
 * useDate, and the use-time view shows it as month, day, weekday and hour:minute.
 */
package com.ixratia.activity.drive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class UseCarInfoDateUpdater implements Runnable {

    final UseCarInfoCallback2 parent;
    final Object value;

    UseCarInfoDateUpdater(UseCarInfoCallback2 parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public void run() {
        // A value other than a Date fails this cast.
        Date now = (Date) value;
        parent.parent.activity.useDate = now;
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 E HH:mm",
                Locale.getDefault());
        parent.parent.activity.order.useDate = now;
        parent.parent.activity.useTimeView.setText(formatter.format(now));
    }

}
