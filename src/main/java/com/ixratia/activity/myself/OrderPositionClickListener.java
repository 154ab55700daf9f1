package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Row click handler keyed by position. The position may be out of range, because getView binds it
 * there too.
 */
class OrderPositionClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final int position;
		static {
			ELibrary.getLibrary().i1("MjM4Ng==");
		}
			OrderPositionClickListener(OrderListAdapter adapter,int position) {
				this.adapter = adapter;
				this.position = position;
			}
  @Override public void onClick(View v) {
		}
	}
