package com.ixratia.third.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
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

    /**
     * Receives taps on a row's swipe menu; position is the list row the menu belongs to.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Reports when a swipe on the row at position begins and when it ends.
     */
    public interface OnSwipeListener {

        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    /**
     * Reports the start and end of list scrolling, each with a row position.
     */
    public interface OnScrollStateListener {
        void onScrollStart(int position);

        void onScrollEnd(int position);
    }

    /**
     * Every constructor calls initView right after super, so setup is the same whether the list is
     * built in code or inflated from XML.
     */
    public SwipeMenuListView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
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
        super.setAdapter(new SwipeMenuAdapterWrapper(getContext(), adapter));
    }

    public void setMenuCreator(OnMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(
            OnMenuItemClickListener onMenuItemClickListener) {
        menuItemClickListener = onMenuItemClickListener;
    }


    public Interpolator getOpenInterpolator() {
        return null;
    }

    public Interpolator getCloseInterpolator() {
        return null;
    }

    private int getValidPosition(int position) {
        return 0;
    }

    private SwipeLayout touchedLayout;

    private float downX;
    private float downY;

    public static boolean isViewTouched(View view, MotionEvent event) {
        return false;
    }

    private int touchSlop;
    private int touchedPosition;
    private int state = 3;
    private int threshold = 5;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    /**
     * A row swiped towards the start opens its menu; swiped back, it closes.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            touchedPosition = pointToPosition((int) downX, (int) downY);
            View row = getChildAt(touchedPosition - getFirstVisiblePosition());
            touchedLayout = row instanceof SwipeLayout ? (SwipeLayout) row : null;
        } else if (ev.getAction() == MotionEvent.ACTION_UP && touchedLayout != null) {
            float dx = downX - ev.getX();
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                if (dx > 0) {
                    touchedLayout.open();
                } else {
                    touchedLayout.close();
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    private int activePosition = 1;

    /**
     * Listeners and the menu creator stay null until their setters are called.
     */
    private OnScrollStateListener scrollListener;
    OnMenuItemClickListener menuItemClickListener;
    private OnSwipeListener swipeListener;
    private int pendingPosition = 0;
    OnMenuCreator menuCreator;

    private Interpolator closeInterpolator;
    private Interpolator openInterpolator;
}
