/*
 * A label with its count, starting empty and at zero.
 */
package com.ixratia.model;

public class LabelCount extends BaseModel {
    public String label = "";
    public int count = 0;
}
