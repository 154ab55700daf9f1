/*
 * Turns a tapped flight into a pickup order. It marks the row, fills the activity's order with the
 * flight's airport, city and time, then opens the use-car info step.
 */
package com.ixratia.activity.drive;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;
import com.ixratia.model.Deposit;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import com.ixratia.R;

class FlightInfoItemClickListener implements AdapterView.OnItemClickListener {

    static {
        ELibrary.getLibrary().i1("MjA5OA==");
    }

    final FlightInfoFragment fragment;
    final FlightInfoAdapter adapter;

    FlightInfoItemClickListener(FlightInfoFragment fragment,
                                FlightInfoAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Deposit flight = adapter.getItem(position);
        // Highlights the row through FlightInfoAdapter's redraw before the order changes.
        adapter.setSelected(flight.code);
        // A pickup starts at the flight's airport when it lands; the tab makes the service a pickup.
        ActivityFlightInfo activity = (ActivityFlightInfo) fragment.getActivity();
        activity.order.renter.extra = "pickup";
        activity.order.renter.title = activity.getString(R.string.driving_service_pickup);
        activity.order.deposit = flight;
        // Clears any end address left by an earlier drop-off.
        activity.order.endAddress = "";
        activity.order.startAddress = flight.image.url;
        activity.order.cityName = flight.city;
        try {
            // The flight's time must read as year-month-day hour:minute. The parse uses a fixed
            // locale, so the device language does not affect it, and a time in another form makes
            // the use date null.
            activity.order.useDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(flight.time);
        } catch (ParseException e) {
            activity.order.useDate = null;
        }
                activity.showUseCarInfo();
    }

}
