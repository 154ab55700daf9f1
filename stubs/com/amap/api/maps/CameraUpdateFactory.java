// Stand-in for the AMap camera update factory (a renderer). Zoom levels are kept in 3..20.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c) { return position; }
        };
    }

    public static CameraUpdate changeLatLng(final LatLng target) {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c) { return new CameraPosition(target, c.zoom, c.tilt, c.bearing); }
        };
    }

    /** Centres the box; the zoom that fits it depends on the view's size, which a renderer knows. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int padding) {
        return changeLatLng(new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c) { return new CameraPosition(c.target, Math.max(3, Math.min(20, zoom)), c.tilt, c.bearing); }
        };
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c) { return zoomTo(c.zoom + 1).apply(c); }
        };
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate() {
            CameraPosition apply(CameraPosition c) { return zoomTo(c.zoom - 1).apply(c); }
        };
    }
}
