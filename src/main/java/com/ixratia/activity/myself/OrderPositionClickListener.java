/*
 * Row click handler created by OrderListAdapter.getView with the bind-time position. The range
 * check makes clicks do nothing on rows bound out of range or on a list that has since shrunk. The
 * intent carries the item's id as "id" and the adapter's name as "orderType".
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;

class OrderPositionClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final int position;
		static {
			ELibrary.getLibrary().i1("MjM4Ng==");
		}
			OrderPositionClickListener(OrderListAdapter adapter,int position) {
				this.adapter = adapter;
				this.position = position;
			}
  /** Opens the order's detail: the free-ride screen for free-ride orders, the self-drive one otherwise. */
  @Override public void onClick(View v) {
			if (position < 0 || position >= adapter.getCount()) return;
			Intent intent = new Intent(adapter.context, "freedrive".equals(adapter.name)
					? ActivityFreeDrivingOrderDetail.class : ActivityZiDrivingOrderDetail.class);
			intent.putExtra("id", adapter.getItem(position).id);
			intent.putExtra("orderType", adapter.name);
			adapter.context.startActivity(intent);
		}
	}
