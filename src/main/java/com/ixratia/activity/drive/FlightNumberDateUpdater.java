/*
 * Stores the chosen date as the fragment's flightDate and shows it in the hint view as month, day
 * and weekday.
 */
package com.ixratia.activity.drive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class FlightNumberDateUpdater implements Runnable {

    final FlightNumberCallback parent;
    final Object value;

    FlightNumberDateUpdater(FlightNumberCallback parent, Object param) {
        this.parent = parent;
        this.value = param;
    }

    @Override
    public void run() {
        // The value must be a Date, or this cast throws.
        Date now = (Date) value;
        parent.parent.fragment.flightDate = now;
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 E",
                Locale.getDefault());
        parent.parent.fragment.hintView.setText(formatter.format(now));
    }

}
