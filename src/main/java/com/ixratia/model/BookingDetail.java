/*
 * A booking's full state, built from nested models that are each created non-null up front. equals
 * and hashCode both use one string key built from priceDetail's take and return city, store,
 * address and time, plus the two address-enabled flags. Every other field, including the
 * door-service flags, is ignored when comparing or hashing.
 */
package com.ixratia.model;

import com.edog.ELibrary;

import java.util.ArrayList;

public class BookingDetail extends BaseModel {
    static {
        ELibrary.getLibrary().i1("Mjg3MQ==");
    }
    /**
     * key reads this field, so replacing priceDetail changes equality and hash, and a null
     * priceDetail makes equals and hashCode throw NullPointerException.
     */
    public PriceDetail priceDetail = new PriceDetail();
    public CarInfo car = new CarInfo();
    public Transfer transfer = new Transfer();
    public DriveOrderInfo service = new DriveOrderInfo();
    public Badge badge = new Badge();
    public AdInfo invoiceAddress = new AdInfo();
    public boolean insured = false;
    public boolean discounted = false;
    public ArrayList<Integer> optionIds = new ArrayList<Integer>();
    public int rentDays;
    public int rentHours;
    public int startHour;
    public int endHour;
    public BranchItem insurance = new BranchItem();
    public String note = "";
    public boolean urgent = false;
    public boolean needInvoice = false;
    public int score = 0;
    public int sortOrder = 0;
    public boolean checked = false;
    public boolean agreed = false;
    public Vehicle cityInfo = new Vehicle();
    public int takeCityType;
    public int returnCityType;
    public boolean takeDoorService;
    public boolean returnDoorService;
    public boolean takeAddressEnabled;
    public boolean returnAddressEnabled;

    @Override
    public boolean equals(Object o) {
        // the same booking: both sides (city, store or address) and times, and the door-delivery switches
        if (!(o instanceof BookingDetail)) return false;
        BookingDetail b = (BookingDetail) o;
        return key().equals(b.key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    /**
     * Joins the parts with "|". A null address prints as "null", so it matches another null but
     * not an empty string, e.g. "…|null|…" versus "…||…".
     */
    private String key() {
        PriceDetail p = priceDetail;
        return p.takeCityId + "|" + p.takeDeptId + "|" + p.takeAddress + "|" + p.takeTime + "|" + p.returnCityId + "|" + p.returnDeptId
                + "|" + p.returnAddress + "|" + p.returnTime + "|" + takeAddressEnabled + "|" + returnAddressEnabled;
    }
}
