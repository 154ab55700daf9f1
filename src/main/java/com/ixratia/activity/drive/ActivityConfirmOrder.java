package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.FeeItem;

/**
 * Order confirmation screen that shows the order's details and fees.
 */
public class ActivityConfirmOrder extends BaseFragmentActivity {

	/**
	 * Package-visible so same-package classes can read the order being confirmed.
	 */
	com.ixratia.model.Order order;
	
	private TextView pickupView;
	private TextView returnView;
	private TextView storeView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView carTypeView;
	private LinearLayout insuranceLayout;
	private TextView insuranceView;
	private LinearLayout depositLayout;
	private TextView depositView;
	private LinearLayout couponLayout;
	private TextView couponView;
	/**
	 * Package-visible, unlike the other views here.
	 */
	TextView driverView;
	private TextView renterView;
	private LinearLayout renterLayout;
	private TextView renterNameView;
	private TextView phoneView;
	private TextView noticeView;
	private TextView priceView;
	private LinearLayout priceLayout;
	private LinearLayout feeLayout;
	private TextView totalView;
	private TextView tipView;
	private TextView remarkView;
	private LinearLayout termsLayout;
	private TextView cancelView;
	private TextView extraInfoView;
	TextView feeView;
	private Button submitButton;

	/**
	 * Starts false, so the terms count as not accepted until something sets this flag.
	 */
	private boolean agreedToTerms = false;

	static {
		ELibrary.getLibrary().i1("MjA1OA==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	private void clearState(){
		
	}
	
	void showOrderInfo(FeeItem feeModel){
		
	}
	
	private void submitOrder(){
		
	}
	
	private void refreshPrice(){
		
	}
}
