// Stand-in for the AMap bus route path (search answers from its inputs).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusPath extends Path {
    private final List<BusStep> steps = new ArrayList<BusStep>();

    BusPath(float distance, long duration, BusStep step) {
        super(distance, duration);
        if (step != null) {
            steps.add(step);
        }
    }

    public List<BusStep> getSteps() { return steps; }
}
