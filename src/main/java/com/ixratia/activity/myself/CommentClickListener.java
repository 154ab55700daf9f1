package com.ixratia.activity.myself;

import android.view.View;

import com.edog.ELibrary;

/**
 * Comment button handler keyed by position. It is also bound for out-of-range positions.
 */
class CommentClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final int position;
		static {
			ELibrary.getLibrary().i1("MjM4Nw==");
		}
			CommentClickListener(OrderListAdapter adapter,int position) {
				this.adapter = adapter;
				this.position = position;
			}
  @Override public void onClick(View v) {
		}
	}
