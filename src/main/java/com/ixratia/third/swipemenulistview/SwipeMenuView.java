package com.ixratia.third.swipemenulistview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

/**
 * Horizontal set of views built from a SwipeMenu's items; it is also the click listener for them.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("Mjk3MA==");
    }

    private SwipeMenuListView listView;
    private SwipeMenu menu;
    private SwipeLayout layout;
    private int position;

    public int getPosition() {
        return 0;
    }

    public void setPosition(int position) {
    }

    public interface OnMenuClickListener {
        void onMenuClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    private OnMenuClickListener menuClickListener;

    /**
     * The context comes from the menu, so the menu and its item list must not be null.
     */
    public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.listView = listView;
        this.menu = menu;
        // Items get ids in list order starting at 0: a menu of three items gets ids 0, 1 and 2.
        int id = 0;

        for (SwipeMenuItem item : menu.getMenuItems()) {
            addItem(item, id++);
        }
    }

    private void addItem(SwipeMenuItem item, int id) {
    }

    public void setLayout(SwipeLayout layout) {
    }

    private ImageView createIconView(SwipeMenuItem item) {
        return null;
    }

    private TextView createTitleView(SwipeMenuItem item) {
       return null;
    }

    @Override
    public void onClick(View v) {

    }

    public void setMenuClickListener(OnMenuClickListener onMenuClickListener) {

    }

}
