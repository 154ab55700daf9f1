package com.ixratia.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Starts with empty strings, a new ServiceInfo and an empty items list.
 */
public class ServiceRequest extends BaseModel {
    public String title = "";
    /** A home banner's picture and the page (web url or zuche:// link) a tap opens. */
    public String imageUrl = "";
    public String url = "";
    public String startDate = "";
    public String endDate = "";
    public ServiceInfo service = new ServiceInfo();
    public ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
}
