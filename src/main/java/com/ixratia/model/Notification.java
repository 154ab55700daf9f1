/*
 * Notification title, content, link, priority and type.
 */
package com.ixratia.model;

public class Notification extends BaseModel {
    public String title;
    public String content;
    public int priority;
    public String linkUrl;
    public int type;
}
