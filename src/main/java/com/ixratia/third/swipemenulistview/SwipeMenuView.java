package com.ixratia.third.swipemenulistview;

import android.view.Gravity;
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
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    /**
     * One button per item: its title on its background, as wide as the item says.
     */
    private void addItem(SwipeMenuItem item, int id) {
        TextView title = createTitleView(item);
        title.setId(id);
        title.setOnClickListener(this);
        addView(title, new LayoutParams(item.getWidth() > 0 ? item.getWidth() : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayout(SwipeLayout layout) {
        this.layout = layout;
    }

    private ImageView createIconView(SwipeMenuItem item) {
        return null;
    }

    private TextView createTitleView(SwipeMenuItem item) {
        TextView title = new TextView(getContext());
        title.setText(item.getTitle());
        title.setTextColor(item.getTitleColor());
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(0xFFE04040);
        return title;
    }

    @Override
    public void onClick(View v) {
        if (menuClickListener != null) menuClickListener.onMenuClick(this, menu, v.getId());
        layout.close();
    }

    public void setMenuClickListener(OnMenuClickListener onMenuClickListener) {
        menuClickListener = onMenuClickListener;
    }

}
