/*
 * A count with display text, starting at zero and empty.
 */
package com.ixratia.model;

public class Badge extends BaseModel {
    public int count = 0;
    public String text = "";
}
