/*
 * Holds one list row: the row's content view with a menu view laid out just to its right, both
 * shifted left by offsetX to uncover the menu. SwipeMenuListView passes touch events to onSwipe,
 * which drags the offset on ACTION_MOVE and decides open or closed on ACTION_UP, with
 * SwipeGestureListener flagging fast flings through isFling. scrollTo moves both children directly
 * and stores the offset, and onLayout applies the same offset again on later layout passes.
 * swipeState records 0 for closed and 1 for open.
 */
package com.ixratia.third.swipemenulistview;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.widget.ScrollerCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.edog.ELibrary;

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
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        requestLayout();
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        requestLayout();
    }

    /**
     * Pixels the content is shifted left; scrollTo keeps it between 0 and the menu width, while
     * setOffsetX stores it unchecked.
     */
    private int offsetX;
    private int offsetY;
    private ScrollerCompat closeScroller;
    private ScrollerCompat openScroller;

    private GestureDetector.OnGestureListener gestureListener;

    boolean isFling;
    /**
     * 0 when closed, 1 when open; onSwipe and computeScroll both branch on it.
     */
    private int swipeState = 0;
    /**
     * Field initialisers run after the FrameLayout constructor, so getContext already works in
     * dpToPx; at density 2 this is 30 px.
     */
    int snapThreshold = dpToPx(15);
    private int maxOffset = -dpToPx(500);

    private int lastX;
    private int lastY;

    private boolean enabled = true;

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
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestureListener = new SwipeGestureListener(this);
        gestureDetector = new GestureDetectorCompat(getContext(), gestureListener);
        // A null interpolator falls back to the scroller's default.
        closeScroller = closeInterpolator != null ? ScrollerCompat.create(getContext(), closeInterpolator) : ScrollerCompat.create(getContext());
        openScroller = openInterpolator != null ? ScrollerCompat.create(getContext(), openInterpolator) : ScrollerCompat.create(getContext());
        contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        menuView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Content is added first and the menu second, so the menu draws above the content where
        // they overlap.
        addView(contentView);
        addView(menuView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the menu is as tall as the row
        menuView.setLayoutParams(new LayoutParams(menuView.getMeasuredWidth(), h));
    }

    public boolean onSwipe(MotionEvent e) {
        // a drag to the left uncovers the menu; let go past half of it (or flicked) it opens, else it closes
        gestureDetector.onTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX is the reference for every later move and for the release; a gesture whose
                // down never reached here measures from an old value.
                lastX = (int) e.getX();
                lastY = (int) e.getY();
                isFling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger has moved left; an open row adds the menu width so the
                // drag continues from the open position, e.g. menu 200 px, open, finger 50 px
                // right gives 150.
                int dis = (int) (lastX - e.getX());
                if (swipeState == 1) dis += menuView.getWidth();
                scrollTo(dis);
                break;
            case MotionEvent.ACTION_UP:
                int dx = (int) (lastX - e.getX());
                // With a 200 px menu, a release 120 px left of the start opens, 80 px closes
                // unless flung, and any release right of the start closes, flung or not.
                if ((isFling || dx > menuView.getWidth() / 2) && dx > 0) {
                    openPress();
                } else {
                    close();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Swiping needs the flag set by the adapter and at least one menu button.
     */
    public boolean canSwipe() {
        return enabled && menuView.getChildCount() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private void scrollTo(int x) {
        // Example: content 720 px wide, menu 200 px, x 150 puts the content at -150..570 and the
        // menu at 570..770; x 300 is clamped to 200.
        offsetX = Math.max(0, Math.min(x, menuView.getWidth()));
        contentView.layout(-offsetX, contentView.getTop(), contentView.getWidth() - offsetX, contentView.getBottom());
        menuView.layout(contentView.getWidth() - offsetX, menuView.getTop(), contentView.getWidth() + menuView.getWidth() - offsetX, menuView.getBottom());
    }

    public void close() {
        swipeState = 0;
        // Stopping the scroller first leaves computeScroll nothing to follow, so the jump to 0
        // sticks.
        closeScroller.abortAnimation();
        scrollTo(0);
    }

    public void open() {
        // A row that cannot swipe stays as it is and keeps its state.
        if (!canSwipe()) return;
        swipeState = 1;
        openScroller.abortAnimation();
        scrollTo(menuView.getWidth());
    }

    public void openPress() {
        open();
    }

    @Override
    public void computeScroll() {
        // Only the scroller matching the current state drives the offset; postInvalidate asks for
        // another frame, so this repeats until that scroller finishes.
        if (swipeState == 1 && openScroller.computeScrollOffset()) {
            scrollTo(openScroller.getCurrX());
            postInvalidate();
        } else if (swipeState == 0 && closeScroller.computeScrollOffset()) {
            scrollTo(closeScroller.getCurrX());
            postInvalidate();
        }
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
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the content is measured, the menu gets its natural width from its buttons and
        // exactly the row's height.
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        // Both children take the content's measured height, and offsetY moves them down together.
        contentView.layout(-offsetX, offsetY, width - offsetX, offsetY + contentView.getMeasuredHeight());
        menuView.layout(width - offsetX, offsetY, width + menuView.getMeasuredWidth() - offsetX, offsetY + contentView.getMeasuredHeight());
    }

    public void setSwipeEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
