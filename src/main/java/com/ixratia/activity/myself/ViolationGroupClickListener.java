/*
 * Group click handler for the violation screen that reports every click as handled, so tapping a
 * group header never expands or collapses it.
 */
package com.ixratia.activity.myself;

import android.view.View;
import android.widget.ExpandableListView;

class ViolationGroupClickListener implements ExpandableListView.OnGroupClickListener {
		final ViolationCredenceActivity activity;
			ViolationGroupClickListener(ViolationCredenceActivity activity) {
				this.activity = activity;
			}
  @Override public boolean onGroupClick(ExpandableListView parent,View v, int groupPosition, long id) {
		return true;
		}
	}
