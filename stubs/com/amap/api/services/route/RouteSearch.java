// Stand-in for the AMap route search (search answers from its inputs): without a road network every
// route is one straight step from start to end with its real (great-circle) length; walking at
// 1.2 m/s, the bus at 20 km/h and the car at 30 km/h. Results arrive on the main thread with code 0.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteSearch {
    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    public static final int WalkDefault = 0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() { return from; }
        public LatLonPoint getTo() { return to; }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final String city;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
        public String getCity() { return city; }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() { return fromAndTo; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    static float distance(FromAndTo ft) {
        LatLonPoint a = ft.getFrom(), b = ft.getTo();
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        float d = distance(query.fromAndTo);
        long t = (long) (d / (20 / 3.6));
        RouteBusLineItem line = new RouteBusLineItem("直达", "普通公交线路",
                new BusStationItem("起点", query.fromAndTo.getFrom()), new BusStationItem("终点", query.fromAndTo.getTo()), 0);
        final BusRouteResult result = new BusRouteResult(query.fromAndTo, new BusPath(d, t, new BusStep(null, line)));
        handler.post(new Runnable() {
            public void run() { if (listener != null) listener.onBusRouteSearched(result, 0); }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        float d = distance(query.fromAndTo);
        long t = (long) (d / (30 / 3.6));
        final DriveRouteResult result = new DriveRouteResult(query.fromAndTo,
                new DrivePath(d, t, new DriveStep("从起点直行" + Math.round(d) + "米到达终点", d)));
        handler.post(new Runnable() {
            public void run() { if (listener != null) listener.onDriveRouteSearched(result, 0); }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        float d = distance(query.fromAndTo);
        long t = (long) (d / 1.2);
        final WalkRouteResult result = new WalkRouteResult(query.fromAndTo,
                new WalkPath(d, t, new WalkStep("从起点步行" + Math.round(d) + "米到达终点", d)));
        handler.post(new Runnable() {
            public void run() { if (listener != null) listener.onWalkRouteSearched(result, 0); }
        });
    }
}
