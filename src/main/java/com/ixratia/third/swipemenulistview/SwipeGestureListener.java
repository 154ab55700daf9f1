/*
 * Reports fast flings back to its SwipeLayout: onDown clears the layout's isFling flag and onFling
 * sets it, and onSwipe reads the flag on ACTION_UP.
 */
package com.ixratia.third.swipemenulistview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.edog.ELibrary;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    static {
        ELibrary.getLibrary().i1("Mjk2OA==");
    }

    final SwipeLayout layout;

    SwipeGestureListener(SwipeLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        layout.isFling = false;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // a quick flick to the left opens the menu, to the right closes it
        if (e1 != null && Math.abs(e1.getX() - e2.getX()) > layout.snapThreshold && Math.abs(velocityX) > 500) {
            layout.isFling = true;
        }
        return false;
    }
}
