/*
 * Image url, caption, thumbnail and ext, each empty by default.
 */
package com.ixratia.model;

public class Image extends BaseModel {
    public String url = "";
    public String caption = "";
    public String thumbnail = "";
    public String ext = "";
}
