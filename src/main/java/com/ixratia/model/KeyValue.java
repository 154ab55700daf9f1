/*
 * A key and a value string, both null by default.
 */
package com.ixratia.model;

public class KeyValue extends BaseModel {
    public String key;
    public String value;
}
