/*
 * AMap's bus route overlay, with its start and end marker icons replaced by app drawables. The
 * base overlay gets its marker images from the two overridden descriptor methods, which here load
 * map_location_start_normal for the start and aim_point_normal for the end.
 */
package com.ixratia.map.mygaodemap;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.edog.ELibrary;
import com.ixratia.R;

/**
 * 自定义公交路线显示覆盖源,主要修改起止点的标记
 */
public class MyGaoDeBusRouteOverlay extends BusRouteOverlay {
    static {
        ELibrary.getLibrary().i1("Mjg2Mg==");
    }
    private Context context;

    public MyGaoDeBusRouteOverlay(Context context, AMap amap, BusPath buspath,
                                  LatLonPoint latlonpoint, LatLonPoint latlonpoint1) {
        super(context, amap, buspath, latlonpoint, latlonpoint1);
        this.context = context;
    }

    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // Builds a new descriptor from the resource on every call; nothing is cached between
        // calls.
        return BitmapDescriptorFactory.fromResource(R.drawable.map_location_start_normal);
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.aim_point_normal);
    }
}
