/*
 * Comment button handler for an order row: it copies the bound ChargeItem into a Notification
 * (commentFlag as type, id as content) and an OrderInfo, then starts ActivityOrderComment with
 * them as the CommentDataPass and OrderEntry extras.
 */
package com.ixratia.activity.myself;

import android.content.Intent;
import android.view.View;

import com.edog.ELibrary;
import com.ixratia.model.ChargeItem;
import com.ixratia.model.Notification;
import com.ixratia.model.OrderInfo;

class CommentClickListener implements View.OnClickListener {
		final OrderListAdapter adapter; final int position;
		static {
			ELibrary.getLibrary().i1("MjM4Nw==");
		}
			CommentClickListener(OrderListAdapter adapter,int position) {
				this.adapter = adapter;
				this.position = position;
			}
  /** Opens the rating screen with the order as the detail screen sends it. */
  @Override public void onClick(View v) {
			// The position is fixed at bind time, and getView also binds this listener for
			// out-of-range rows, so a stale or invalid position opens nothing.
			if (position < 0 || position >= adapter.getCount()) return;
			ChargeItem item = adapter.getItem(position);
			Notification data = new Notification();
			data.type = item.commentFlag;
			data.content = item.id;
			OrderInfo order = new OrderInfo();
			order.orderId = item.id;
			order.orderNumber = order.orderNo = item.orderNumber;
			order.carModel = order.carName = item.carInfo;
			order.takeCityName = item.takeCityName;
			order.returnCityName = item.returnCityName;
			order.takeCarTime = item.takeCarDate;
			adapter.context.startActivity(new Intent(adapter.context, ActivityOrderComment.class)
					.putExtra("CommentDataPass", data).putExtra("OrderEntry", order));
		}
	}
