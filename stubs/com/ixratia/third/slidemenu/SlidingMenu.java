// Stand-in for the repackaged SlidingMenu library's menu view (outside code): the menu lies behind the content, which slides aside to show it.
package com.ixratia.third.slidemenu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    /** Told when the menu has opened. */
    public interface b {
        void a();
    }

    private final FrameLayout behind;
    private final FrameLayout above;
    private boolean showing;
    private b openedListener;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 4 / 5, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(INVISIBLE);
    }

    public void setContent(View content) {
        above.removeAllViews();
        above.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View menu) {
        behind.removeAllViews();
        behind.addView(menu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Width of the menu, i.e. how far the content moves aside when it shows. */
    public void setBehindWidth(int width) {
        behind.getLayoutParams().width = width;
        behind.requestLayout();
    }

    public int getBehindWidth() {
        return behind.getLayoutParams().width;
    }

    public void setOnOpenedListener(b listener) {
        openedListener = listener;
    }

    public boolean isMenuShowing() {
        return showing;
    }

    public void showMenu() {
        if (showing) return;
        showing = true;
        behind.setVisibility(VISIBLE);
        above.setTranslationX(getBehindWidth());
        if (openedListener != null) openedListener.a();
    }

    public void showContent() {
        if (!showing) return;
        showing = false;
        above.setTranslationX(0);
        behind.setVisibility(INVISIBLE);
    }

    public void toggle() {
        if (showing) showContent();
        else showMenu();
    }

    /** While the menu shows, a tap on the content beside it closes the menu and reaches nothing else. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return showing && ev.getX() >= getBehindWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!showing) return false;
        if (ev.getAction() == MotionEvent.ACTION_UP) showContent();
        return true;
    }
}
