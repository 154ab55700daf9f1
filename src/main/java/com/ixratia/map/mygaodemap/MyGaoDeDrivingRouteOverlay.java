/*
 * AMap's driving route overlay, using the same start and end icons as the bus and walk overlays.
 * addStartAndEndMarker is overridden with an empty body, so calling it adds no origin or
 * destination markers.
 */
package com.ixratia.map.mygaodemap;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.edog.ELibrary;
import com.ixratia.R;

public class MyGaoDeDrivingRouteOverlay extends DrivingRouteOverlay {
    static {
        ELibrary.getLibrary().i1("Mjg2Mw==");
    }
    private Context context;

    public MyGaoDeDrivingRouteOverlay(Context context, AMap amap, DrivePath drivepath,
                                      LatLonPoint latlonpoint, LatLonPoint latlonpoint1) {
        super(context, amap, drivepath, latlonpoint, latlonpoint1);
        this.context = context;
    }

    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.map_location_start_normal);
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.aim_point_normal);
    }

    /**
     * Empty override: screens that show this overlay and need origin or destination markers have
     * to add them themselves.
     */
    @Override
    public void addStartAndEndMarker(){}
}
