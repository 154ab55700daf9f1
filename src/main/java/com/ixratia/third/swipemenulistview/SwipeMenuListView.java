/*
 * ListView that wraps its adapter so rows become SwipeLayouts, and routes horizontal drags to the
 * row under the finger. onInterceptTouchEvent records the down point and the touched row, and
 * takes the gesture once a move is clearly horizontal; onTouchEvent then feeds moves and the
 * release to that row, which opens or closes itself. state is 0 while idle and 1 while a swipe is
 * under way. touchedLayout is shared with SwipeMenuListAdapter, which closes it after a menu
 * click.
 */
package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.edog.ELibrary;

/**
 * SwipeMenuListView
 * 侧滑弹出多个Item的ListView
 */
public class SwipeMenuListView extends ListView {

    static {
        ELibrary.getLibrary().i1("Mjk2Mw==");
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {

        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnScrollStateListener {
        void onScrollStart(int position);

        void onScrollEnd(int position);
    }

    public SwipeMenuListView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Every constructor calls initView, so state starts at 0 despite its field initialiser.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        state = 0;
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter clears the list; any other is wrapped in a new SwipeMenuListAdapter on
        // each call.
        super.setAdapter(adapter == null ? null : new SwipeMenuListAdapter(this, getContext(), adapter));
    }

    public void setMenuCreator(OnMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(
            OnMenuItemClickListener onMenuItemClickListener) {
        this.menuItemClickListener = onMenuItemClickListener;
    }


    public Interpolator getOpenInterpolator() {
        return openInterpolator;
    }

    public Interpolator getCloseInterpolator() {
        return closeInterpolator;
    }

    private int getValidPosition(int position) {
        // the row under the finger among the rows on screen, or -1
        int index = position - getFirstVisiblePosition();
        // Example: first visible 10 with three rows on screen; position 12 gives index 2, position
        // 14 gives -1.
        return position == INVALID_POSITION || index < 0 || index >= getChildCount() ? -1 : index;
    }

    /**
     * Row of the current or latest gesture; SwipeMenuListAdapter closes it after a menu click.
     */
    SwipeLayout touchedLayout;

    private float downX;
    private float downY;

    /**
     * Hit test in screen coordinates with right and bottom edges exclusive: a 100 px wide view at
     * x 50 covers raw x from 50 up to, not including, 150.
     */
    public static boolean isViewTouched(View view, MotionEvent event) {
        if (view == null) return false;
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = event.getRawX(), y = event.getRawY();
        return x >= at[0] && x < at[0] + view.getWidth() && y >= at[1] && y < at[1] + view.getHeight();
    }

    private int touchSlop;
    private int touchedPosition;
    private int state = 3;
    private int threshold = 5;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // super runs first so the ListView still records the down for its own scrolling
                // and taps.
                boolean handled = super.onInterceptTouchEvent(ev);
                downX = ev.getX();
                downY = ev.getY();
                state = 0;
                int index = getValidPosition(pointToPosition((int) downX, (int) downY));
                View row = index < 0 ? null : getChildAt(index);
                // a tap beside an open menu only closes it
                if (touchedLayout != null && touchedLayout.isOpen() && row != touchedLayout) {
                    touchedLayout.close();
                    touchedLayout = null;
                    return true;
                }
                if (row instanceof SwipeLayout) {
                    // Stored as an adapter position, since index counts only rows on screen.
                    touchedPosition = index + getFirstVisiblePosition();
                    touchedLayout = (SwipeLayout) row;
                    // The row sees the down so it records the start x that every later move
                    // measures from.
                    touchedLayout.onSwipe(ev);
                } else {
                    touchedLayout = null;
                }
                // The list also takes the gesture when the touched row is open, so the row's child
                // views do not get it.
                return handled || (touchedLayout != null && touchedLayout.isOpen());
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
                // Example with a touch slop of 16 px: dx 20 and dy 5 starts a swipe; dx 20 and dy
                // 25 stays with the list's scrolling.
                if (dx > touchSlop && dx > dy && touchedLayout != null && touchedLayout.canSwipe()) {
                    state = 1;
                    if (swipeListener != null) swipeListener.onSwipeStart(touchedPosition);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a touched row only a down is examined, which also keeps the touchedLayout calls
        // below from running on null.
        if (ev.getAction() != MotionEvent.ACTION_DOWN && touchedLayout == null) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
                // Checked again here because the move that crosses the slop can arrive here rather
                // than through onInterceptTouchEvent.
                if (state == 0 && dx > touchSlop && dx > dy && touchedLayout.canSwipe()) state = 1;
                if (state == 1) {
                    touchedLayout.onSwipe(ev);
                    // Returning true keeps the ListView from scrolling during the swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (state == 1) {
                    // The row gets the release first so it decides open or closed before a cancel
                    // closes it.
                    touchedLayout.onSwipe(ev);
                    // a swipe taken over by a parent leaves the row closed
                    if (ev.getAction() == MotionEvent.ACTION_CANCEL) touchedLayout.close();
                    if (swipeListener != null) swipeListener.onSwipeEnd(touchedPosition);
                    state = 0;
                    // the list sees a cancel, not a tap
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    // The copy came from obtain, so it is recycled once the ListView has seen it.
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int activePosition = 1;

    private OnScrollStateListener scrollListener;
    OnMenuItemClickListener menuItemClickListener;
    private OnSwipeListener swipeListener;
    private int pendingPosition = 0;
    OnMenuCreator menuCreator;

    private Interpolator closeInterpolator;
    private Interpolator openInterpolator;
}
