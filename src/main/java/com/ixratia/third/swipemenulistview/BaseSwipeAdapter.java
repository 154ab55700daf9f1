/*
 * Base adapter whose rows can each refuse swiping; by default every position may swipe.
 */
package com.ixratia.third.swipemenulistview;

import android.widget.BaseAdapter;

public abstract class BaseSwipeAdapter extends BaseAdapter {

    public boolean isSwipeEnabled(int position) {
        return true;
    }

}
