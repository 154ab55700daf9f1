package com.ixratia.activity.drive;

class FlightNumberNavigator implements Runnable {

    final FlightNumberDataListener parent;

    FlightNumberNavigator(FlightNumberDataListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // getEntries() is called again for the argument, so both calls have to yield the same
        // non-empty list.
        if (parent.response.getEntries().size() > 0) {
            // The cast throws ClassCastException unless the fragment's context is an
            // ActivityFlightInfo.
            ActivityFlightInfo activity = (ActivityFlightInfo) parent.fragment.context;
            activity.showFlights("flight_info",
                    parent.response.getEntries());
        }
    }

}
