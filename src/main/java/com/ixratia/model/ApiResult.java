/*
 * A generic API response: numeric code, message, raw data string and a list of string maps.
 */
package com.ixratia.model;

import java.util.List;
import java.util.Map;

public class ApiResult extends BaseModel {
    public String message;
    public String data;
    public int code;
    public List<Map<String, String>> items;
}
