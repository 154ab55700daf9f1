/*
 * Stores the picked drop-off time in the fragment's flightDate, which
 * AirportFragmentClickListener2 requires, and shows it in the end view as month, day, weekday and
 * hour:minute.
 */
package com.ixratia.activity.drive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class AirportFragmentDateUpdater implements Runnable {

    final AirportFragmentCallback parent;
    final Object value;

    AirportFragmentDateUpdater(AirportFragmentCallback parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public void run() {
        // The wheel must deliver a Date, since any other value fails this cast.
        Date now = (Date) value;
        parent.parent.fragment.flightDate = now;
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 E HH:mm",
                Locale.getDefault());
        parent.parent.fragment.endView.setText(formatter.format(now));
    }

}
