/*
 * Final review of a booking before it is sent. onCreate reads the Order from the "order" extra and
 * fills the summary rows from it. It then asks RoutePanel for the price of that route and
 * registers a ConfirmOrderAction under the shared booking flow id. The price answer goes to
 * ConfirmOrderDataListener, and the terms row and submit button have their own listener classes.
 * submitOrder copies the order into an OrderInfo and sends it with Setting, whose answer goes to
 * ConfirmOrderCallback.
 */
package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.FeeItem;
import android.view.View;
import com.ixratia.R;
import com.ixratia.api.RoutePanel;
import com.ixratia.api.Setting;
import com.ixratia.model.OrderInfo;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ActivityConfirmOrder extends BaseFragmentActivity {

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
	 * Starts false, and submitOrder refuses to send until it is true. It is package-private, so
	 * code outside this class sets it.
	 */
	boolean agreedToTerms = false;

	static {
		ELibrary.getLibrary().i1("MjA1OA==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order_layout);
		order = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
		clearState();
		refreshPrice();
		app.addCallback(ActivityDrivingDai.FLOW_ID, new ConfirmOrderAction(this));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Looks up the views and fills them once from the order. The order's renter, deposit and
	 * driver must be non-null here, and so must deposit.code.
	 */
	private void clearState(){
		carTypeView = (TextView) findViewById(R.id.confirm_service);
		pickupView = (TextView) findViewById(R.id.confirm_pickup);
		returnView = (TextView) findViewById(R.id.confirm_return);
		startTimeView = (TextView) findViewById(R.id.confirm_time);
		driverView = (TextView) findViewById(R.id.confirm_driver);
		phoneView = (TextView) findViewById(R.id.confirm_phone);
		feeLayout = (LinearLayout) findViewById(R.id.confirm_fee_layout);
		feeView = (TextView) findViewById(R.id.confirm_fee);
		submitButton = (Button) findViewById(R.id.confirm_submit);
		findViewById(R.id.confirm_terms).setOnClickListener(new ConfirmOrderClickListener1(this));
		submitButton.setOnClickListener(new ConfirmOrderClickListener2(this));
		// A non-empty deposit code is appended after the service title with a space, e.g. title
		// "X" with code "AB12" gives "X AB12". An empty code gives just "X".
		String flight = order.deposit.code.length() > 0 ? " " + order.deposit.code : "";
		carTypeView.setText(order.renter.title + flight);
		pickupView.setText(order.startAddress);
		returnView.setText(order.endAddress);
		// Locale.CHINA keeps the digits and the pattern fixed whatever the device locale. useDate
		// must be set, or format throws.
		startTimeView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(order.useDate));
		driverView.setText(order.driver.name + " " + order.driver.gender);
		phoneView.setText(order.phone);
	}
	
	/**
	 * Adds one row to the fee list per call, and rows accumulate. Name and price description share
	 * the left cell, and the amount goes in the right cell after a yuan sign, e.g. amount 120
	 * shows ¥120.
	 */
	void showOrderInfo(FeeItem feeModel){
		View row = getLayoutInflater().inflate(R.layout.confirm_fee_item, feeLayout, false);
		((TextView) row.findViewById(R.id.fee_item_name)).setText(feeModel.name + " " + feeModel.priceDesc);
		((TextView) row.findViewById(R.id.fee_item_amount)).setText("¥" + feeModel.amount);
		feeLayout.addView(row);
	}
	
	void submitOrder(){
		// Without agreement a toast is shown and nothing is sent.
		if (!agreedToTerms) {
			showToastResource(R.string.confirm_terms_needed);
			return;
		}
		OrderInfo info = new OrderInfo();
		info.takeServiceType = order.renter.extra;
		info.takeCityName = order.cityName;
		info.takeServiceAddress = order.startAddress;
		info.returnServiceAddress = order.endAddress;
		// Uses the same pattern and locale as the summary row, so the time sent matches the time
		// shown.
		info.takeCarTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(order.useDate);
		info.specialInfo = order.deposit.code;
		info.carModel = order.rentInfo.title;
		info.invoiceReceiver = order.driver.name;
		info.invoicePhone = order.phone;
		Setting setting = new Setting(this);
		setting.setSetting(info);
		setting.request(new ConfirmOrderCallback(this, setting));
	}
	
	/**
	 * Runs once from onCreate. The price arrives later through ConfirmOrderDataListener.
	 */
	private void refreshPrice(){
		RoutePanel panel = new RoutePanel(this);
		panel.setRoute(order);
		panel.request(new ConfirmOrderDataListener(this, panel));
	}
}
