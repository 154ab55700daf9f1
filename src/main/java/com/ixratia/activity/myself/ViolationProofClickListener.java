package com.ixratia.activity.myself;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * A touched proof opens the violation's proof images.
 */
class ViolationProofClickListener implements ExpandableListView.OnChildClickListener {
	final ViolationCredenceActivity activity;

	ViolationProofClickListener(ViolationCredenceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		activity.openProofs(groupPosition, childPosition);
		return true;
	}
}
