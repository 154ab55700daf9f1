package com.ixratia.activity.myself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.FeeItem;
import com.ixratia.model.OrderDetail;

/**
 * orderDetail has no initializer, so access$3300 returns null until it is assigned.
 */
public class ActivityDaiDrivingOrderDetail extends BaseFragmentActivity implements View.OnClickListener{
	 private TextView statusText;
	 private TextView orderNoText;
	 private TextView timeText;
	 private TextView startText;
	 private TextView endText;
	 private TextView priceText;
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
	 private Button cancelButton;
	 private Button confirmButton;
	 private LinearLayout photoLayout;
	 private LinearLayout signLayout;
	 private LinearLayout invoiceLayout;
	 private LinearLayout evalLayout;
	 private RelativeLayout tipLayout;
	 private LinearLayout extraLayout;
	 private TextView remindText;
	 private boolean isLoaded = false;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyOA==");
	 }

	 static OrderDetail access$3300(ActivityDaiDrivingOrderDetail detail) {
		 return detail.orderDetail;
	 }

	 /**
	  * Lets code outside the class reach the private cancelOrder.
	  */
	 static void access$3400(ActivityDaiDrivingOrderDetail detail) {
		 detail.cancelOrder();
	 }
	 
     @Override
     public void onCreate(Bundle savedInstanceState) { }
     private void clearState() { }
     private void showFeeItem(FeeItem fee) { }
     /**
      * final, so subclasses cannot replace refreshOrder.
      */
     final void refreshOrder() { }
     private void cancelOrder() { }
     private void confirmOrder() { }
     
     @Override
     public void onClick(View v) { }

}
