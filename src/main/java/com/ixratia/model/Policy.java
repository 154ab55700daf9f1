package com.ixratia.model;

/**
 * The share content (api.PolicyDetailTask).
 */
public class Policy extends BaseModel {
    public String title = "";
    public String content = "";
    public String url = "";
    public String image = "";
}
