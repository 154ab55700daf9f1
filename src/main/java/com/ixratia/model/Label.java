package com.ixratia.model;

/**
 * A place search result (api.Tags).
 */
public class Label extends BaseModel {
    public String title = "";
    public String subtitle = "";
}
