/*
 * Adapts a SectionList to an expandable list: each section is a group row showing its name, date,
 * time, address, amount and a button, and each of its items is a child row. Both row kinds inflate
 * their layout only when no view is recycled, and otherwise reuse the holder in the view's tag.
 * The group button's listener stores its group as selected and then forwards the click to the
 * hosting context, so the screen learns from getSelectedGroup which violation was tapped.
 */
package com.ixratia.activity.myself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.model.SectionList;

/**
 * The violations (groups) of one tab with their proofs (children).
 */
public class ViolationExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * A null value yields zero groups, but the other lookups index sections directly and assume it
	 * is set.
	 */
	public SectionList violation;

	private Context context;

	/**
	 * Starts at 0 and is changed only by setSelectedGroup, so it reflects the last group button
	 * tapped.
	 */
	private int selectedGroup;
	
	static {
		ELibrary.getLibrary().i1("MjM5Mw==");
	}
		
	public void setSelectedGroup(int selectedGroup) {
		this.selectedGroup = selectedGroup;
	}

	public int getSelectedGroup() {
		return selectedGroup;
	}

	/**
	 * Only swaps the reference; no change notification is sent here.
	 */
	public void setViolation(SectionList violation) {
		this.violation = violation;
	}

	public SectionList getViolation() {
		return violation;
	}
	
	public ViolationExpandableAdapter(SectionList violation, Context context) {
		this.violation = violation;
		this.context = context;
	}

	@Override
	public int getGroupCount() {
		return violation == null ? 0 : violation.sections.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// An out-of-range group or child position makes this and the lookups below throw
		// IndexOutOfBoundsException.
		return violation.sections.get(groupPosition).items.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return violation.sections.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return violation.sections.get(groupPosition).items.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group ids are group positions and child ids are positions within their group, so a child
		// id repeats across groups.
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
		ViolationViewHolder holder;
		if (convertView == null) {
			// Inflating with the parent but attachToRoot false applies the layout's root layout
			// params while leaving attachment to the list.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_violation_group, parent, false);
			holder = new ViolationViewHolder();
			holder.titleView = (TextView) convertView.findViewById(R.id.violation_item_title);
			holder.dateView = (TextView) convertView.findViewById(R.id.violation_item_date);
			holder.timeView = (TextView) convertView.findViewById(R.id.violation_item_time);
			holder.addressView = (TextView) convertView.findViewById(R.id.violation_item_address);
			holder.moneyView = (TextView) convertView.findViewById(R.id.violation_item_money);
			holder.payButton = (Button) convertView.findViewById(R.id.violation_item_pay);
			convertView.setTag(holder);
		} else {
			holder = (ViolationViewHolder) convertView.getTag();
		}
		SectionList.Section section = violation.sections.get(groupPosition);
		holder.titleView.setText(section.sectionName);
		holder.dateView.setText(section.date);
		holder.timeView.setText(section.time);
		holder.addressView.setText(section.address);
		// The amount is appended to the currency string with no formatting, as in the child rows.
		holder.moneyView.setText(context.getString(R.string.RMB) + section.money);
		// Only a violation that waits for its proof (state 0) can upload one.
		holder.payButton.setVisibility(section.sort == 0 ? View.VISIBLE : View.GONE);
		// A new listener on each bind keeps the group position current on recycled rows; it is set
		// even when the button is hidden, and its id argument equals the position.
		holder.payButton.setOnClickListener(new ViolationChildClickListener(this, groupPosition, getGroupId(groupPosition)));
		return convertView;
	}
	
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViolationChildViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_violation_child, parent, false);
			holder = new ViolationChildViewHolder();
			holder.labelView = (TextView) convertView.findViewById(R.id.violation_proof_label);
			holder.codeView = (TextView) convertView.findViewById(R.id.violation_proof_code);
			holder.noteView = (TextView) convertView.findViewById(R.id.violation_proof_note);
			holder.dateView = (TextView) convertView.findViewById(R.id.violation_proof_date);
			holder.moneyView = (TextView) convertView.findViewById(R.id.violation_proof_money);
			holder.statusView = (TextView) convertView.findViewById(R.id.violation_proof_status);
			convertView.setTag(holder);
		} else {
			holder = (ViolationChildViewHolder) convertView.getTag();
		}
		SectionList.Section.SectionItem item = violation.sections.get(groupPosition).items.get(childPosition);
		holder.labelView.setText(item.title);
		holder.codeView.setText(item.subtitle);
		holder.noteView.setText(item.author);
		holder.dateView.setText(item.date);
		holder.moneyView.setText(context.getString(R.string.RMB) + item.money);
		holder.statusView.setText(item.status);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Group row view cache stored as the row's tag.
	 */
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
