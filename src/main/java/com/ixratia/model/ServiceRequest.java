package com.ixratia.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Starts with empty strings, a new ServiceInfo and an empty items list.
 */
public class ServiceRequest extends BaseModel {
    public String title = "";
    public String startDate = "";
    public String endDate = "";
    public ServiceInfo service = new ServiceInfo();
    public ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
}
