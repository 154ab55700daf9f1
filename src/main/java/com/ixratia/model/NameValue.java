/*
 * A name and a value string, both empty by default.
 */
package com.ixratia.model;

public class NameValue extends BaseModel {
    public String name = "";
    public String value = "";
}
