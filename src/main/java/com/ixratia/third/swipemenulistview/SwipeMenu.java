/*
 * Ordered list of menu items filled by an OnMenuCreator; SwipeMenuView turns item i into the
 * button whose id, and reported click index, is i.
 */
package com.ixratia.third.swipemenulistview;

import android.content.Context;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    static {
        ELibrary.getLibrary().i1("Mjk2NA==");
    }

    private Context context;
    private List<SwipeMenuItem> items;
    private int position;

    public SwipeMenu(Context context) {
        this.context = context;
        items = new ArrayList<SwipeMenuItem>();
    }

    public Context getContext() {
        return context;
    }


    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    /**
     * Returns the list itself, so items added through it show up in the menu.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
