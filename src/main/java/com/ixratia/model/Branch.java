package com.ixratia.model;

/**
 * One rent package row (chauffeur area); sameDayFlag "1" means same-day rent.
 */
public class Branch extends BaseModel {
    public String sameDayFlag = "";
    public String title = "";
    public String subtitle = "";
    public String detail = "";
    public String price = "";
    public String tag = "";
}
