package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.edog.ELibrary;

/**
 * One button in a swipe menu: title and its color, icon, background, width and height.
 */
public class SwipeMenuItem {

    static {
        ELibrary.getLibrary().i1("Mjk2Ng==");
    }

    private int width;
    private Context context;
    private int titleColor;
    private int height;
    private String title;
    private Drawable icon;
    private Drawable background;

    /**
     * Only the context is set here; every other field keeps the Java default (0 or null) until its
     * setter runs.
     */
    public SwipeMenuItem(Context context) {
        this.context = context;
    }


    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public String getTitle() {
        return null;
    }

    public void setTitle(String title) {
    }

    public Drawable getIcon() {
        return null;
    }

    public Drawable getBackground() {
        return null;
    }

    public void setIcon(Drawable icon) {
    }

    public int getTitleColor() {
        return 0;
    }

    public void setTitleColor(int titleColor) {
    }

}
