/*
 * A text with its count, starting empty and at zero.
 */
package com.ixratia.model;

public class TextCount extends BaseModel {
    public String text = "";
    public int count = 0;
}
