package com.brilavia.model;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Fields are package-private, so classes in com.brilavia.model can reach them directly. It is
 * Serializable, with a computed default serial identity.
 */
public class KeyValueRecord implements Serializable {

    String key;
    String value;
    String kind;
    String state;

    static {
        ELibrary.getLibrary().i1("MTc3MQ==");
    }

    public String getKey() {
        return null;
    }

    public String getValue() {
        return null;
    }

    public void setKey(String key) {}
    public void setValue(String value) {}

    public String getKind() {
      return null;
    }

    public void setKind(String kind) {}

    public String getState() {
        return null;
    }
}
