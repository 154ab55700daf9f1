/*
 * Shows a just-made free-ride order, read from the intent under order_info, and lets the user pay
 * for it or share it. initViews fills the order's texts, gives the order id and fee to the
 * FragmentPayCenter found in the layout, and routes the four pay rows and the share row to
 * onClick. getOrderId answers the TextProvider query with the same order id.
 */
package com.ixratia.activity.freeride;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.DriveOrderInfo;
import com.ixratia.paycenter.FragmentPayCenter;
import com.ixratia.paycenter.TextProvider;
import com.ixratia.share.ActivityShared;

public class ActivityFreeDriveOrderSuccess extends BaseFragmentActivity implements View.OnClickListener, TextProvider {

	private RelativeLayout insuranceRow;
	private RelativeLayout couponRow;
	private RelativeLayout invoiceRow;
	private RelativeLayout serviceRow;
	private RelativeLayout protocolRow;
	private RelativeLayout shareRow;

	private CheckBox insuranceBox;
	private CheckBox couponBox;
	private CheckBox invoiceBox;
	private CheckBox serviceBox;
	private CheckBox protocolBox;

	private boolean insuranceChecked = false;
	private boolean couponChecked = false;
	private boolean invoiceChecked = false;
	private boolean serviceChecked = false;
	private boolean protocolChecked = false;

	private DriveOrderInfo order;
	private FragmentPayCenter payFragment;

	private String phoneNumber = "";
	private SharedPreferences prefs;

	static {
		ELibrary.getLibrary().i1("MjEyNw==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order must be read before initViews, which uses it for every text and for the pay
		// fragment.
		order = (DriveOrderInfo) getIntent().getSerializableExtra("order_info");
		setContentView(R.layout.free_order_success);
		initViews();
	}

	/**
	 * The order just made; the pay step below it (FragmentPayCenter) pays it and its amount, a row at a tap.
	 */
	private void initViews() {
		((TextView) findViewById(R.id.free_success_no)).setText(getString(R.string.free_success_no, order.orderNo));
		((TextView) findViewById(R.id.free_success_car)).setText(order.carBrand + " " + order.carType);
		((TextView) findViewById(R.id.free_success_route)).setText(getString(R.string.free_success_route,
				order.pickupCityName, order.pickupStoreName, order.returnCityName, order.returnStoreName));
		((TextView) findViewById(R.id.free_success_time)).setText(getString(R.string.free_order_times, order.takeCarTime, order.returnCarTime));
		((TextView) findViewById(R.id.free_success_total)).setText(getString(R.string.free_order_total, order.totalAmount));
		((TextView) findViewById(R.id.free_success_note)).setText(order.successNote);
		// Looked up after setContentView, and handed the id and fee before any pay row gets its
		// listener.
		payFragment = (FragmentPayCenter) getSupportFragmentManager().findFragmentById(R.id.free_pay_fragment);
		payFragment.setOrderId(order.orderId);
		payFragment.setCostFee(order.costFee);
		for (int row : new int[] {R.id.pay_alipay, R.id.pay_tencent_mm, R.id.pay_quick_money, R.id.pay_union}) {
			findViewById(row).setOnClickListener(this);
		}
		shareRow = (RelativeLayout) findViewById(R.id.free_success_share);
		shareRow.setOnClickListener(this);
	}

	/**
	 * A pay row pays as the pay center's (FragmentPayCenter.startPay's types; 银联 the web pay); the share row shares the order.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (view == shareRow) {
			// The String order id is parsed to a long for branchId; an id that isn't a number
			// throws NumberFormatException here.
			startActivity(new Intent(this, ActivityShared.class).putExtra("branchId", Long.parseLong(order.orderId)));
		} else if (id == R.id.pay_union) {
			payFragment.openWebPay();
		} else {
			// The click goes to the fragment first; then startPay gets 0 for pay_alipay, 1 for
			// pay_tencent_mm and 2 for pay_quick_money, the only other row with this listener.
			payFragment.onClick(view);
			payFragment.startPay(id == R.id.pay_alipay ? 0 : id == R.id.pay_tencent_mm ? 1 : 2);
		}
	}

	@Override
	public void onBackPressed() {
		// Back finishes this screen without calling super.onBackPressed.
		finish();
	}

	@Override
	public String getOrderId() {
		return order.orderId;
	}
}
