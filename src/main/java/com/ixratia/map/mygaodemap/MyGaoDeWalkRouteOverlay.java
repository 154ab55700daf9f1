/*
 * AMap's walking route overlay, with its start and end icons taken from app drawables. The
 * overridden descriptor methods supply the images the base overlay uses for the route endpoints,
 * in place of the library defaults.
 */
package com.ixratia.map.mygaodemap;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.edog.ELibrary;
import com.ixratia.R;

/**
 * 步行路线覆盖源，主要修改了起止点的标记
 */
public class MyGaoDeWalkRouteOverlay extends WalkRouteOverlay {
    static {
        ELibrary.getLibrary().i1("Mjg2NA==");
    }
    private Context context;

    public MyGaoDeWalkRouteOverlay(Context context, AMap amap, WalkPath walkPath,
                                   LatLonPoint latlonpoint, LatLonPoint latlonpoint1){
        super(context, amap, walkPath, latlonpoint, latlonpoint1);
        this.context = context;
    }

    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // Builds a new BitmapDescriptor on each call; the end method works the same way with
        // aim_point_normal.
        return BitmapDescriptorFactory.fromResource(R.drawable.map_location_start_normal);
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.aim_point_normal);
    }

}
