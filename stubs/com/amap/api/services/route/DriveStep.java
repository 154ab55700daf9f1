// Stand-in for one AMap drive route step (search answers from its inputs).
package com.amap.api.services.route;

public class DriveStep {
    private final String instruction;
    private final float distance;

    DriveStep(String instruction, float distance) {
        this.instruction = instruction;
        this.distance = distance;
    }

    public String getInstruction() { return instruction; }
    public float getDistance() { return distance; }
}
