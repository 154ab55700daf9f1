package com.ixratia.activity.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ixratia.R;
import com.ixratia.model.CarModel2;
import com.ixratia.model.GroupItem;

import java.util.List;

/**
 * The card groups of the card screen; a group's cards arrive when it is expanded (setChildData).
 */
class CardAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<GroupItem> groups;

    CardAdapter(Context context, List<GroupItem> groups) {
        this.context = context;
        this.groups = groups;
    }

    void setChildData(int groupPosition, List<CarModel2> cards) {
        groups.get(groupPosition).items = cards;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public CarModel2 getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false));
        row.setText(getGroup(groupPosition).name);
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        CarModel2 card = getChild(groupPosition, childPosition);
        row.setText(card.name + "  " + context.getString(R.string.myself_card_valid, card.validTo));
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
