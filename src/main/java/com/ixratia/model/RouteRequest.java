/*
 * Search and route request parameters: a start Vehicle, place text, year range, brand, paging,
 * coordinates, and lists of start points, end points and waypoints. The nested Waypoint type holds
 * coordinate text and a name.
 */
package com.ixratia.model;

import java.util.ArrayList;

public class RouteRequest extends BaseModel {
    public static class Waypoint extends BaseModel {
        public String coordinate;
        public String name;
    }

    public Vehicle startInfo = new Vehicle();
    public String cityName = "";
    public String cityCode = "";
    public String districtName = "";
    public String address = "";
    public String street = "";
    public int minYear = -1;
    public int maxYear = -1;
    public String brand = "";
    public int orderBy = 0;
    public int timeoutMs = 300;
    public double latitude = 0.0D;
    public double longitude = 0.0D;
    public double accuracy = 0.0D;
    public boolean enabled = false;
    public String token = "";
    public boolean verified = false;
    public ArrayList<StopPoint> startPoints = new ArrayList<StopPoint>();
    public ArrayList<StopPoint> endPoints = new ArrayList<StopPoint>();
    public ArrayList<Waypoint> waypoints = new ArrayList<Waypoint>();
    public int total = 0;
    public int pageNo = 0;
    /**
     * pageSize and zoom have no initializer, so they start at 0, as total and pageNo do.
     */
    public int pageSize;
    public float zoom;
    public String startDate;
    public String endDate;
    public String keyword;
    public Evaluation location;
    public String routeStart = "";
    public String routeEnd = "";
}
