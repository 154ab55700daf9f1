/*
 * Booking form state with non-null nested models, the current Date at creation, maxDays of 6 and
 * quantity of 1 by default.
 */
package com.ixratia.model;

import java.util.Date;

public class BookingInfo extends BaseModel {
    public Vehicle vehicle = new Vehicle();
    public Date date = new Date();
    public TimeSlot timeSlot = new TimeSlot();
    public CarModelInfo carModel = new CarModelInfo();
    public int maxDays = 6;
    public int quantity = 1;
    public boolean confirmed = false;
    public String remark = "";
    public String code = "";
    public ContactInfo contact = new ContactInfo();
    public String orderNo = "";
}
