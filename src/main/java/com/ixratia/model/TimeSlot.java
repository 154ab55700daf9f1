/*
 * Start and end hours, -1 until set, with display text for each.
 */
package com.ixratia.model;

public class TimeSlot extends BaseModel {
    public int startHour = -1;
    public int endHour = -1;
    public String startText = "";
    public String endText = "";
}
