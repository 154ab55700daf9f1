package com.ixratia.third.swipemenulistview;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.ScrollerCompat;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.edog.ELibrary;

/**
 * Row container that pairs the row's content view with its swipe menu view.
 */
public class SwipeLayout extends FrameLayout {

    static {
        ELibrary.getLibrary().i1("Mjk2Nw==");
    }

    private View contentView;
    private SwipeMenuView menuView;
    private GestureDetectorCompat gestureDetector;

    private Interpolator closeInterpolator;
    private Interpolator openInterpolator;

    public int getOffsetX() {
        return 0;
    }

    public void setOffsetX(int offsetX) {
    }

    public void setOffsetY(int offsetY) {
    }

    private int offsetX;
    private int offsetY;
    /**
     * Opening and closing use separate scrollers, each matched with its own interpolator from the
     * constructor.
     */
    private ScrollerCompat closeScroller;
    private ScrollerCompat openScroller;

    private GestureDetector.OnGestureListener gestureListener;

    private boolean isFling;
    private int swipeState = 0;
    /**
     * Both limits are computed in field initializers, which run after super() and before the
     * constructor body.
     */
    private int snapThreshold = dpToPx(15);
    /**
     * Stored as a negative number, so comparisons against it happen below zero.
     */
    private int maxOffset = -dpToPx(500);

    private int lastX;
    private int lastY;

    private boolean enabled = true;

    /**
     * The context is taken from contentView and setLayout is called on menuView, so neither may be
     * null; the menu learns its layout before init runs.
     */
    public SwipeLayout(View contentView, SwipeMenuView menuView, Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        this.closeInterpolator = closeInterpolator;
        this.openInterpolator = openInterpolator;
        this.contentView = contentView;
        this.menuView = menuView;
        this.menuView.setLayout(this);
        init();
    }

    /**
     * The row's content fills the layout; its menu sits at the end, hidden until the row is swiped
     * open.
     */
    private void init() {
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        menuView.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public boolean onSwipe(MotionEvent e) {
        return false;
    }

    public boolean canSwipe() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private void scrollTo(int x) {
    }

    public void close() {
        swipeState = 0;
        menuView.setVisibility(GONE);
    }

    public void open() {
        swipeState = 1;
        menuView.setVisibility(VISIBLE);
    }

    public void openPress() {
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    public boolean isOpen() {
        return swipeState == 1;
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setSwipeEnabled(boolean enabled) {
    }

}
