// Stand-in for the AMap drive route search result (search answers from its inputs).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult extends RouteResult {
    private final List<DrivePath> paths = new ArrayList<DrivePath>();

    DriveRouteResult(RouteSearch.FromAndTo fromAndTo, DrivePath path) {
        super(fromAndTo);
        paths.add(path);
    }

    public List<DrivePath> getPaths() { return paths; }
}
