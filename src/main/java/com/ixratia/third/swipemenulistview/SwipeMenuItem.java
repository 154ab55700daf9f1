/*
 * Data for one menu button: size, title, title colour, icon and background, read by SwipeMenuView
 * when it builds the button.
 */
package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.edog.ELibrary;

public class SwipeMenuItem {

    static {
        ELibrary.getLibrary().i1("Mjk2Ng==");
    }

    /**
     * Used as the button's width in pixels; left at 0, the button has no width.
     */
    private int width;
    private Context context;
    /**
     * Left unset it is 0, which as an ARGB colour is fully transparent.
     */
    private int titleColor;
    /**
     * Stored only; SwipeMenuView makes each button fill the menu's height instead.
     */
    private int height;
    private String title;
    private Drawable icon;
    private Drawable background;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

}
