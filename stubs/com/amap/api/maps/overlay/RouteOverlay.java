// Stand-in for the AMap route overlay base (a renderer): puts start and end markers of a route on the
// in-memory map and centres the camera between them.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay {
    protected final Context mContext;
    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    protected final List<Marker> markers = new ArrayList<Marker>();

    public RouteOverlay(Context context, AMap map, LatLonPoint start, LatLonPoint end) {
        mContext = context;
        mAMap = map;
        startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        endPoint = new LatLng(end.getLatitude(), end.getLongitude());
    }

    protected BitmapDescriptor getStartBitmapDescriptor() { return null; }

    protected BitmapDescriptor getEndBitmapDescriptor() { return null; }

    protected void addStartAndEndMarker() {
        markers.add(mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点").icon(getStartBitmapDescriptor())));
        markers.add(mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点").icon(getEndBitmapDescriptor())));
    }

    public void addToMap() {
        addStartAndEndMarker();
    }

    public void removeFromMap() {
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((startPoint.latitude + endPoint.latitude) / 2,
                (startPoint.longitude + endPoint.longitude) / 2)));
    }
}
