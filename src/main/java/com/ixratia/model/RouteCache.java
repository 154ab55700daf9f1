/*
 * Static holder for the latest bus, drive and walk route results and two keyword lists, shared
 * across the whole process; clear resets all five to null.
 */
package com.ixratia.model;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;

/**
 * 路线查询的结果存储
 */
public class RouteCache {
    public static BusRouteResult busRouteResult = null;
    public static DriveRouteResult driveRouteResult = null;
    public static WalkRouteResult walkRouteResult = null;
    /**
     * These start as null rather than empty, so readers must check for null before use.
     */
    public static ArrayList<String> historyKeywords = null;
    public static ArrayList<String> recentKeywords = null;

    public static void clear() {
        busRouteResult = null;
        driveRouteResult = null;
        walkRouteResult = null;
        historyKeywords = null;
        recentKeywords = null;
    }
}
