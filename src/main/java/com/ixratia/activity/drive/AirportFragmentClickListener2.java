/*
 * Completes a drop-off from the airport tab. Once an airport and a time are chosen, it rewrites
 * the shared order as a drop-off to that airport and opens the use-car info step.
 */
package com.ixratia.activity.drive;

import android.view.View;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.Deposit;

class AirportFragmentClickListener2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MjA5MQ==");
    }

    final FlightAirportFragment fragment;

    AirportFragmentClickListener2(FlightAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityFlightInfo activity = (ActivityFlightInfo) fragment.getActivity();
        // If either is missing, a toast is shown and the order is left untouched. flightDate is
        // set by AirportFragmentDateUpdater.
        if (fragment.order.deposit.image == null || fragment.flightDate == null) {
            activity.showToastResource(R.string.use_car_incomplete);
            return;
        }
        // A drop-off ends at the airport at the chosen time; no flight is needed, and the tab makes
        // the service a drop-off.
        Deposit airport = new Deposit();
        // The fresh Deposit carries only the airport, so flight fields an earlier pickup left in
        // the old one are dropped.
        airport.image = fragment.order.deposit.image;
        fragment.order.deposit = airport;
        fragment.order.renter.extra = "dropoff";
        fragment.order.renter.title = activity.getString(R.string.driving_service_dropoff);
        fragment.order.startAddress = "";
        fragment.order.endAddress = airport.image.url;
        fragment.order.useDate = fragment.flightDate;
        activity.showUseCarInfo();
    }

}
