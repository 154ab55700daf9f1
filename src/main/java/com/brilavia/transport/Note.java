package com.brilavia.transport;

import com.edog.ELibrary;

import java.io.Serializable;

/**
 * Serializable text holder. Changing its fields changes its default serial identity.
 */
public class Note implements Serializable {

    private String text;

    static {
        ELibrary.getLibrary().i1("MTc2OA==");
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
