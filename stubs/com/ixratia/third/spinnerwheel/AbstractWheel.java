// Stand-in for the repackaged android-spinnerwheel library (outside code): a wheel holding the index of
// its current item; setting it reports the change to the changing listeners. It draws nothing.
package com.ixratia.third.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AbstractWheel extends View {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private boolean cyclic;

    public AbstractWheel(Context context) {
        super(context);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) { this.adapter = adapter; }
    public AbstractWheelTextAdapter getViewAdapter() { return adapter; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }
    public void addChangingListener(OnWheelChangedListener l) { changingListeners.add(l); }
    public void addScrollingListener(OnWheelScrollListener l) { scrollingListeners.add(l); }
    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.a();
        if (count == 0) {
            return;
        }
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
        for (OnWheelChangedListener l : changingListeners) l.onChanged(this, old, index);
        for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
    }
}
