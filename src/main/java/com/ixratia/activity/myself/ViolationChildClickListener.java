package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Holds the adapter, a group position and a long id, matching the list's click arguments. Its
 * onClick has no body.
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
		}
	}
