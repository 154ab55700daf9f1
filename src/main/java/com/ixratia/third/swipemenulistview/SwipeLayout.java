package com.ixratia.third.swipemenulistview;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.ScrollerCompat;
import android.view.GestureDetector;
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

    private void init() {
    }

    @Override
    protected void onAttachedToWindow() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public boolean onSwipe(MotionEvent e) {
        return false;
    }

    public boolean canSwipe() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    private void scrollTo(int x) {
    }

    public void close() {
    }

    public void open() {
    }

    public void openPress() {
    }

    @Override
    public void computeScroll() {
    }

    public boolean isOpen() {
        return false;
    }

    public View getContentView() {
        return null;
    }

    public SwipeMenuView getMenuView() {
        return null;
    }

    private int dpToPx(int dp) {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void setSwipeEnabled(boolean enabled) {
    }

}
