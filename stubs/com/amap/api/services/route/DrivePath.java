// Stand-in for the AMap drive route path (search answers from its inputs).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends Path {
    private final List<DriveStep> steps = new ArrayList<DriveStep>();

    DrivePath(float distance, long duration, DriveStep step) {
        super(distance, duration);
        if (step != null) {
            steps.add(step);
        }
    }

    public List<DriveStep> getSteps() { return steps; }
}
