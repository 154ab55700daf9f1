/*
 * Applies the chosen city name to the order and the city view. Values that are not strings are
 * ignored.
 */
package com.ixratia.activity.drive;

class UseCarInfoStringUpdater implements Runnable {

    final UseCarInfoCallback3 parent;
    final Object value;

    UseCarInfoStringUpdater(UseCarInfoCallback3 parent, Object value) {
        this.parent = parent;
        this.value = value;
    }

    @Override
    public void run() {
        if (value instanceof String) {
            String data = (String) value;
            // Drops the last two characters; for example, a 5-character entry gives a 3-character
            // city name, and an entry under two characters throws.
            String city = data.substring(0, data.length() - 2);
            parent.parent.activity.order.cityName = city;
            parent.parent.activity.cityView.setText((String) value);
        }
    }

}
