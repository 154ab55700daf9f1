/*
 * A report's title, content and date text.
 */
package com.ixratia.model;

public class ReportItem extends BaseModel {
    public String title;
    public String content;
    public String date;
}
