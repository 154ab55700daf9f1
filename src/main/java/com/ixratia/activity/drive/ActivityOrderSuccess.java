/*
 * Last screen of a booking. It shows the order number from the Order in the "order" extra through
 * a formatted string resource, and hands the order to OrderSuccessClickListener for the confirm
 * button.
 */
package com.ixratia.activity.drive;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.R;
import com.ixratia.model.Order;

public class ActivityOrderSuccess extends BaseFragmentActivity {

	private TextView orderNoView;
	private Button confirmButton;

	static {
		ELibrary.getLibrary().i1("MjA2Mg==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_success_layout);
		Order order = (Order) getIntent().getSerializableExtra("order");
		orderNoView = (TextView) findViewById(R.id.order_success_no);
		confirmButton = (Button) findViewById(R.id.order_success_confirm);
		// order_success_no takes the order number as its format argument.
		orderNoView.setText(getString(R.string.order_success_no, order.orderNo));
		confirmButton.setOnClickListener(new OrderSuccessClickListener(this, order));
	}
}
