// Stand-in for one AMap walk route step (search answers from its inputs).
package com.amap.api.services.route;

public class WalkStep {
    private final String instruction;
    private final float distance;

    WalkStep(String instruction, float distance) {
        this.instruction = instruction;
        this.distance = distance;
    }

    public String getInstruction() { return instruction; }
    public float getDistance() { return distance; }
}
