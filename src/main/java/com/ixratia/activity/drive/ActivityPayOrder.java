/*
 * Payment step. It reads the Order and the cost fee from the intent, shows the amount, passes the
 * same fee to the FragmentPayCenter in the layout, and wires the pay button to
 * PayOrderSubmitListener. getOrderId and getOrder expose the order to the pay center and the
 * listener. On RESULT_OK it opens the success screen with the order and closes itself.
 */
package com.ixratia.activity.drive;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.paycenter.TextProvider;
import android.content.Intent;
import com.ixratia.R;
import com.ixratia.paycenter.FragmentPayCenter;

/**
 * Payment screen; as a TextProvider it supplies the id of the order it pays.
 */
public class ActivityPayOrder extends BaseFragmentActivity implements TextProvider {

	private com.ixratia.model.Order order;
	
	private LinearLayout payLayout;
	private TextView amountView;
	private LinearLayout couponLayout;
	private Button payButton;

	static {
		ELibrary.getLibrary().i1("MjA2Mw==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_order_layout);
		order = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
		// The fee is kept as the string it arrives as. The same text fills the amount label and
		// goes to the pay center, so the two always agree.
		String costFee = getIntent().getStringExtra("cost_fee");
		payLayout = (LinearLayout) findViewById(R.id.pay_order_layout);
		amountView = (TextView) findViewById(R.id.pay_order_amount);
		payButton = (Button) findViewById(R.id.pay_order_submit);
		amountView.setText(getString(R.string.pay_order_amount, costFee));
		((FragmentPayCenter) getSupportFragmentManager().findFragmentById(R.id.pay_order_fragment)).setCostFee(costFee);
		payButton.setOnClickListener(new PayOrderSubmitListener(this));
	}

	@Override
	public String getOrderId() {
		return order.orderNo;
	}

	public com.ixratia.model.Order getOrder() {
		return order;
	}

	/**
	 * The pay center answers OK once the order is paid: the booking is done.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			startActivity(new Intent(this, ActivityOrderSuccess.class).putExtra("order", order));
			// finish removes this screen from the back stack, so going back from the success
			// screen does not return to payment.
			finish();
		}
	}
}
