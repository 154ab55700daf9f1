// Stand-in for the AMap route search type RouteSearchCity (search answers from its inputs); the
// bundled RouteSearchCityCreator names it, nothing reads it.
package com.amap.api.services.route;

public class RouteSearchCity extends SearchCity {
}
