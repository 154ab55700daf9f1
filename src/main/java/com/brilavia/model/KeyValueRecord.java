package com.brilavia.model;

import android.app.Activity;

import com.brilavia.ActivityStack;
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
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }
    public void setValue(String value) {
        this.value = value;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getState() {
        return state;
    }

    /** The bank's note, held in state. */
    public String getRemark() {
        return getState();
    }

    public static void addActivity(Activity activity) {
        ActivityStack.getInstance().push(activity);
    }

    public static void removeActivity(Activity activity) {
        ActivityStack.getInstance().pop(activity);
    }
}
