// Stand-in for the AMap bus route search result (search answers from its inputs).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusRouteResult extends RouteResult {
    private final List<BusPath> paths = new ArrayList<BusPath>();

    BusRouteResult(RouteSearch.FromAndTo fromAndTo, BusPath path) {
        super(fromAndTo);
        paths.add(path);
    }

    public List<BusPath> getPaths() { return paths; }
}
