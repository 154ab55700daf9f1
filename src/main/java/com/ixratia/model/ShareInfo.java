/*
 * Share title, content, link and image; both dates default to "00".
 */
package com.ixratia.model;

public class ShareInfo extends BaseModel {
    public String title = "";
    public String content = "";
    public String url = "";
    public String imageUrl = "";
    public String startDate = "00";
    public String endDate = "00";
}
