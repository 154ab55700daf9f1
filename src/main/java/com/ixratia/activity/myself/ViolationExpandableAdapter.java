package com.ixratia.activity.myself;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.SectionList;

/**
 * Group and child counts are 0, so no rows are shown. The setters have no body, so the constructor
 * is the only place violation is set. getViolation returns null even then.
 */
public class ViolationExpandableAdapter extends BaseExpandableListAdapter {

	public SectionList violation;

	private Context context;

	private int selectedGroup;
	
	static {
		ELibrary.getLibrary().i1("MjM5Mw==");
	}
		
	/**
	 * Has no body, so selectedGroup keeps its default of 0.
	 */
	public void setSelectedGroup(int selectedGroup) {
	}

	public void setViolation(SectionList violation) {
	}

	public SectionList getViolation() {
		return null;
	}
	
	public ViolationExpandableAdapter(SectionList violation, Context context) {
		this.violation = violation;
		this.context = context;
	}

	/**
	 * Returns 0 regardless of violation, so the getters below are never asked for data.
	 */
	@Override
	public int getGroupCount() {
		return 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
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
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		return null;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		return null;
	}

	/**
	 * Children must report selectable for ExpandableListView to deliver child click callbacks.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	class ViolationViewHolder {
		TextView titleView;
		TextView dateView;
		TextView timeView;
		TextView addressView;
		TextView moneyView;
		Button payButton;
	}
	
	class ViolationChildViewHolder {
        TextView labelView;
        TextView codeView;
        TextView noteView;
        TextView dateView;
        TextView moneyView;
        TextView statusView;        
    }
}
