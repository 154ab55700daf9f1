/*
 * Shows one order, loaded by the "orderId" extra, and lets the user cancel it while it is in
 * status "2". onCreate binds the views and sends a ServiceDetailTask keyed by that id to
 * DaiOrderDetailCallback. refreshOrder then fills the views from orderDetail, which must already
 * be set, and marks the order as loaded. A cancel click opens a yes/no dialog whose yes handler is
 * DaiDrivingOrderCancelClick. cancelOrder sends an OrderStatusRequest for the order id to
 * DaiDrivingOrderDetailListener, and access$3300 and access$3400 give outside code the order and
 * the cancel call.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.OrderStatusRequest;
import com.ixratia.api.ServiceDetailTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.FeeItem;
import com.ixratia.model.OrderDetail;
import com.ixratia.widget.CustomDialog;

public class ActivityDaiDrivingOrderDetail extends BaseFragmentActivity implements View.OnClickListener{
	 private TextView statusText;
	 private TextView orderNoText;
	 private TextView timeText;
	 private TextView startText;
	 private TextView endText;
	 private TextView priceText;
	 /**
	  * Not assigned in this class's methods. refreshOrder and cancelOrder read it and need it to
	  * be non-null.
	  */
	 OrderDetail orderDetail;
	 private LinearLayout driverLayout;
	 private TextView driverNameText;
	 private TextView driverPhoneText;
	 private LinearLayout feeLayout;
	 private LinearLayout discountLayout;
	 private TextView distanceText;
	 private TextView durationText;
	 private TextView baseFeeText;
	 private TextView extraFeeText;
	 private TextView couponText;
	 private TextView totalText;
	 private TextView payedText;
	 private TextView remarkText;
	 private TextView plateText;
	 private TextView modelText;
	 private LinearLayout contactLayout;
	 private TextView contactNameText;
	 private TextView contactPhoneText;
	 /**
	  * Shown only for status "2", once the order has loaded.
	  */
	 private Button cancelButton;
	 private Button confirmButton;
	 private LinearLayout photoLayout;
	 private LinearLayout signLayout;
	 private LinearLayout invoiceLayout;
	 private LinearLayout evalLayout;
	 private RelativeLayout tipLayout;
	 private LinearLayout extraLayout;
	 private TextView remindText;
	 /**
	  * Stays false until refreshOrder runs. Until then onClick ignores cancel, since cancelOrder
	  * needs orderDetail.
	  */
	 private boolean isLoaded = false;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyOA==");
	 }

	 static OrderDetail access$3300(ActivityDaiDrivingOrderDetail detail) {
		 return detail.orderDetail;
	 }

	 static void access$3400(ActivityDaiDrivingOrderDetail detail) {
		 detail.cancelOrder();
	 }
	 
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_dai_driving_order_detail);
         setHeaderTitle(R.string.myself_order_detail);
         clearState();
         ServiceDetailTask task = new ServiceDetailTask(this);
         // A missing extra passes null as the keyword.
         task.setKeyword(getIntent().getStringExtra("orderId"));
         task.request(new DaiOrderDetailCallback(this, task));
     }
     /**
      * Binds every detail view and registers the cancel and confirm clicks.
      */
     private void clearState() {
         statusText = (TextView) findViewById(R.id.dai_status);
         orderNoText = (TextView) findViewById(R.id.dai_order_no);
         timeText = (TextView) findViewById(R.id.dai_time);
         startText = (TextView) findViewById(R.id.dai_start);
         endText = (TextView) findViewById(R.id.dai_end);
         priceText = (TextView) findViewById(R.id.dai_price);
         driverLayout = (LinearLayout) findViewById(R.id.dai_driver_layout);
         driverNameText = (TextView) findViewById(R.id.dai_driver_name);
         driverPhoneText = (TextView) findViewById(R.id.dai_driver_phone);
         feeLayout = (LinearLayout) findViewById(R.id.dai_fee_layout);
         discountLayout = (LinearLayout) findViewById(R.id.dai_discount_layout);
         distanceText = (TextView) findViewById(R.id.dai_distance);
         durationText = (TextView) findViewById(R.id.dai_duration);
         baseFeeText = (TextView) findViewById(R.id.dai_base_fee);
         extraFeeText = (TextView) findViewById(R.id.dai_extra_fee);
         couponText = (TextView) findViewById(R.id.dai_coupon);
         totalText = (TextView) findViewById(R.id.dai_total);
         payedText = (TextView) findViewById(R.id.dai_payed);
         remarkText = (TextView) findViewById(R.id.dai_remark);
         plateText = (TextView) findViewById(R.id.dai_plate);
         modelText = (TextView) findViewById(R.id.dai_model);
         contactLayout = (LinearLayout) findViewById(R.id.dai_contact_layout);
         contactNameText = (TextView) findViewById(R.id.dai_contact_name);
         contactPhoneText = (TextView) findViewById(R.id.dai_contact_phone);
         photoLayout = (LinearLayout) findViewById(R.id.dai_photo_layout);
         signLayout = (LinearLayout) findViewById(R.id.dai_sign_layout);
         invoiceLayout = (LinearLayout) findViewById(R.id.dai_invoice_layout);
         evalLayout = (LinearLayout) findViewById(R.id.dai_eval_layout);
         tipLayout = (RelativeLayout) findViewById(R.id.dai_tip_layout);
         remindText = (TextView) findViewById(R.id.dai_remind);
         extraLayout = (LinearLayout) findViewById(R.id.dai_extra_layout);
         cancelButton = (Button) findViewById(R.id.dai_cancel);
         confirmButton = (Button) findViewById(R.id.dai_confirm);
         cancelButton.setOnClickListener(this);
         confirmButton.setOnClickListener(this);
     }
     private void showFeeItem(FeeItem fee) { }
     final void refreshOrder() {
         // Set first, so cancel becomes usable as soon as the fields are filled.
         isLoaded = true;
         statusText.setText(orderDetail.stateName);
         orderNoText.setText(getString(R.string.myself_order_num, orderDetail.orderNumber));
         timeText.setText(orderDetail.time);
         startText.setText(orderDetail.start);
         endText.setText(orderDetail.end);
         // The R.string.RMB text is put in front of the price.
         priceText.setText(getString(R.string.RMB) + orderDetail.price);
         // driverName must be non-null. An empty name hides both the driver name and the phone: ""
         // gives GONE for both.
         boolean hasDriver = orderDetail.driverName.length() > 0;
         driverNameText.setVisibility(hasDriver ? View.VISIBLE : View.GONE);
         driverPhoneText.setVisibility(hasDriver ? View.VISIBLE : View.GONE);
         driverNameText.setText(orderDetail.driverName);
         driverPhoneText.setText(orderDetail.driverPhone);
         // Each fee line is formatted by its own string resource, with the value as the argument.
         distanceText.setText(getString(R.string.myself_drive_distance, orderDetail.distance));
         durationText.setText(getString(R.string.myself_drive_duration, orderDetail.duration));
         baseFeeText.setText(getString(R.string.myself_drive_base_fee, orderDetail.baseFee));
         extraFeeText.setText(getString(R.string.myself_drive_extra_fee, orderDetail.extraFee));
         couponText.setText(getString(R.string.myself_drive_coupon, orderDetail.coupon));
         totalText.setText(getString(R.string.myself_drive_total, orderDetail.total));
         payedText.setText(getString(R.string.myself_drive_payed, orderDetail.payed));
         // One string shows the plate and the model together.
         plateText.setText(getString(R.string.myself_drive_car, orderDetail.plate, orderDetail.model));
         // only a booked order can still be cancelled
         cancelButton.setVisibility("2".equals(orderDetail.status) ? View.VISIBLE : View.GONE);
         // confirmButton is hidden in every state.
         confirmButton.setVisibility(View.GONE);
     }
     private void cancelOrder() {
         OrderStatusRequest request = new OrderStatusRequest(this);
         // Uses the loaded order's orderId, not the extra used to load it.
         request.setOrderId(orderDetail.orderId);
         request.request(new DaiDrivingOrderDetailListener(this));
     }
     private void confirmOrder() { }
     
     @Override
     public void onClick(View v) {
         // Clicks on confirmButton, and cancel clicks before loading, pass through without effect.
         if (v == cancelButton && isLoaded) {
             // The yes button runs DaiDrivingOrderCancelClick; the no button is given a null
             // listener.
             new CustomDialog.Builder(this).setMessageRes(R.string.driving_note_cancel_confirm)
                     .setPositiveButtonRes(R.string.action_yes, new DaiDrivingOrderCancelClick(this))
                     .setNegativeButtonRes(R.string.action_no, null).create().show();
         }
     }

}
