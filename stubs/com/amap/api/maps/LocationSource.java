// Stand-in for the AMap my-location source interface (a renderer hook): the map activates it with a
// listener that takes the fixes to show.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
