package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * A group's upload button: marks the group as selected and hands the click to the screen.
 */
class ViolationChildClickListener implements View.OnClickListener {
		final ViolationExpandableAdapter adapter; final int groupPosition; final long id;
		static {
			ELibrary.getLibrary().i1("MjM5NA==");
		}
			
				ViolationChildClickListener(ViolationExpandableAdapter adapter,int groupPosition,long id) {
					this.adapter = adapter;
					this.groupPosition = groupPosition;
					this.id = id;
				}
  @Override public void onClick(View v) {
		adapter.setSelectedGroup(groupPosition);
		((View.OnClickListener) v.getContext()).onClick(v);
		}
	}
