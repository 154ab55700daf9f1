/*
 * Shows the pay-method screen for one order. onCreate reads the order id and fee from the
 * launching intent, hands both to the embedded FragmentPayCenter, and wires each method row, the
 * bank-list link and the confirm button to onClick. Tapping a row records a numeric pay type and
 * ticks only that row's box. Confirm then prompts for a choice, opens web pay for type 4, or
 * passes the type to the fragment's startPay. The fragment reads the order id back through
 * getOrderId when its own copy is empty.
 */
package com.ixratia.paycenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityPayCenter extends BaseFragmentActivity implements View.OnClickListener, TextProvider {
	private RelativeLayout weixinLayout;
	private CheckBox weixinBox;
	private RelativeLayout alipayLayout;
	private CheckBox alipayBox;
	private RelativeLayout quickPayLayout;
	private CheckBox quickPayBox;
	private RelativeLayout unionLayout;
	private CheckBox unionBox;
	private RelativeLayout creditLayout;
	private CheckBox creditBox;
	private RelativeLayout walletLayout;
	
	FragmentPayCenter payFragment;
	private Button confirmButton;
	
	private String orderId = "";
	private String costFee = "";
	private int selectedPayType;
	
	private boolean agreed = false;
	
	private boolean alipayEnabled = false;
	private boolean quickPayEnabled = false;
	private boolean weixinEnabled = false;
	private boolean unionEnabled = false;
	private boolean creditEnabled = false;
	
	private SharedPreferences prefs;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg3NQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_center);
		setHeaderTitle(R.string.pay_center_header);
		// clearState looks up views in the layout set just above, so it must run after
		// setContentView.
		clearState();
	}

	private void clearState() {
		orderId = getIntent().getStringExtra("order_id");
		costFee = getIntent().getStringExtra("cost_fee");
		// The fragment is declared in the inflated layout. Setting its id also fills
		// FragmentPayCenter.orderIdCache, which ActivityPayResult falls back on when its intent
		// names no order.
		payFragment = (FragmentPayCenter) getSupportFragmentManager().findFragmentById(R.id.pay_fragment);
		payFragment.setOrderId(orderId);
		payFragment.setCostFee(costFee);

		weixinLayout = (RelativeLayout) findViewById(R.id.pay_tencent_mm);
		weixinBox = (CheckBox) findViewById(R.id.pay_tencent_mm_box);
		alipayLayout = (RelativeLayout) findViewById(R.id.pay_alipay);
		alipayBox = (CheckBox) findViewById(R.id.pay_alipay_box);
		quickPayLayout = (RelativeLayout) findViewById(R.id.pay_quick_money);
		quickPayBox = (CheckBox) findViewById(R.id.pay_quick_money_box);
		creditLayout = (RelativeLayout) findViewById(R.id.pay_credit_card);
		creditBox = (CheckBox) findViewById(R.id.pay_credit_card_box);
		unionLayout = (RelativeLayout) findViewById(R.id.pay_union);
		unionBox = (CheckBox) findViewById(R.id.pay_union_box);
		confirmButton = (Button) findViewById(R.id.pay_confirm);
		weixinLayout.setOnClickListener(this);
		alipayLayout.setOnClickListener(this);
		quickPayLayout.setOnClickListener(this);
		creditLayout.setOnClickListener(this);
		unionLayout.setOnClickListener(this);
		findViewById(R.id.pay_link_btn).setOnClickListener(this);
		// -1 means nothing chosen yet, and confirm refuses to pay until a row is tapped.
		selectedPayType = -1;
		confirmButton.setOnClickListener(this);
	}

	/**
	 * FragmentPayCenter.onAttach reads this. Returning false keeps the fragment in its full list,
	 * where the Alipay, quick-pay and WeChat rows follow saved switches and the credit-card row is
	 * hidden.
	 */
	public boolean isCreditOnly() {
		return false;
	}

	@Override
	public String getOrderId() {
		return orderId;
	}

	@Override
	public void onClick(View v) {
		// a row picks its method (the pay types of FragmentPayCenter.startPay; 4 is the web pay)
		int id = v.getId();
		if (id == R.id.pay_link_btn) {
			startActivity(new Intent(this, BankListActivity.class));
			return;
		}
		if (id == R.id.pay_confirm) {
			// A confirm with no row chosen only shows a prompt and sends nothing.
			if (selectedPayType < 0) {
				showToastResource(R.string.select_pay_type);
			} else if (selectedPayType == 4) {
				payFragment.openWebPay();
			} else {
				// Types 0 to 3 go to startPay, which turns them into a channel name for the server
				// request.
				payFragment.startPay(selectedPayType);
			}
			return;
		}
		// Link and confirm have already returned, so any other clicked view, the union row
		// included, maps to 4. For example, tapping pay_quick_money gives 2.
		selectedPayType = id == R.id.pay_alipay ? 0 : id == R.id.pay_tencent_mm ? 1 : id == R.id.pay_quick_money ? 2
				: id == R.id.pay_credit_card ? 3 : 4;
		// Each of the five types checks exactly one box and clears the rest, so the boxes behave
		// as a single choice.
		alipayBox.setChecked(selectedPayType == 0);
		weixinBox.setChecked(selectedPayType == 1);
		quickPayBox.setChecked(selectedPayType == 2);
		creditBox.setChecked(selectedPayType == 3);
		unionBox.setChecked(selectedPayType == 4);
		// the pay list tells when WeChat is not installed
		payFragment.onClick(v);
	}
}
