/*
 * A single hint text, null until set.
 */
package com.ixratia.model;

public class Hint extends BaseModel {
    public String text;
}
