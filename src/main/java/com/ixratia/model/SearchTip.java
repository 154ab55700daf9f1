/*
 * A search tip's title, address and category, with a boxed distance that may be null.
 */
package com.ixratia.model;

import com.edog.ELibrary;

public class SearchTip {
    static {
        ELibrary.getLibrary().i1("Mjg2OQ==");
    }
    public String title;
    public String address;
    public Integer distance;
    public String category;

    @Override
    public String toString() {
        return null;
    }
}
