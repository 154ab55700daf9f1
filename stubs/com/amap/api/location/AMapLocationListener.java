// Stand-in for the AMap location SDK's listener (a device service). The old SDK's listener also was an
// android LocationListener; only the AMapLocation callback must be written.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);

    default void onLocationChanged(Location location) {}
    default void onStatusChanged(String provider, int status, Bundle extras) {}
    default void onProviderEnabled(String provider) {}
    default void onProviderDisabled(String provider) {}
}
