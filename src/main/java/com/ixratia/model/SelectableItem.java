/*
 * Keeps the text in BaseModel's description and pairs it with a selected index.
 */
package com.ixratia.model;

public class SelectableItem extends BaseModel {
    public int selectedIndex = -1;

    public SelectableItem(String text, int index) {
        this.description = text;
        this.selectedIndex = index;
    }
}
