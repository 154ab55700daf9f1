/*
 * Horizontal strip of menu buttons, one per SwipeMenuItem in list order, laid out behind a row by
 * SwipeLayout. Each button carries its item index as view id, and a tap is passed to the
 * OnMenuClickListener with that index only while the owning SwipeLayout is open. position is
 * refreshed by the adapter wrapper on every bind and read back when a click is handled.
 */
package com.ixratia.third.swipemenulistview;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("Mjk3MA==");
    }

    private SwipeMenuListView listView;
    private SwipeMenu menu;
    private SwipeLayout layout;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public interface OnMenuClickListener {
        void onMenuClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    private OnMenuClickListener menuClickListener;

    public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
        super(menu.getContext());
        this.listView = listView;
        this.menu = menu;
        int id = 0;

        for (SwipeMenuItem item : menu.getMenuItems()) {
            // The id counts from 0, so it equals the item's index in the menu list.
            addItem(item, id++);
        }
    }

    private void addItem(SwipeMenuItem item, int id) {
        LinearLayout button = new LinearLayout(getContext());
        // Fixed width from the item and the full menu height, which SwipeLayout measures to the
        // row's height.
        button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        // Vertical, so an icon sits above its title.
        button.setOrientation(LinearLayout.VERTICAL);
        if (item.getBackground() != null) button.setBackground(item.getBackground());
        button.setOnClickListener(this);
        addView(button);
        // An item with neither icon nor title gives an empty button.
        if (item.getIcon() != null) button.addView(createIconView(item));
        if (item.getTitle() != null) button.addView(createTitleView(item));
    }

    /**
     * SwipeLayout's constructor calls this; onClick reads the layout, so it must be set before any
     * tap.
     */
    public void setLayout(SwipeLayout layout) {
        this.layout = layout;
    }

    private ImageView createIconView(SwipeMenuItem item) {
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(item.getIcon());
        return icon;
    }

    private TextView createTitleView(SwipeMenuItem item) {
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextColor(item.getTitleColor());
        return title;
    }

    @Override
    public void onClick(View v) {
        // only an open menu takes taps
        if (menuClickListener != null && layout.isOpen()) {
            menuClickListener.onMenuClick(this, menu, v.getId());
        }
    }

    public void setMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.menuClickListener = onMenuClickListener;
    }

}
