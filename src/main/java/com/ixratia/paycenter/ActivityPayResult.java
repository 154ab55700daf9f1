/*
 * Shows whether an order got paid. On creation and on every new intent it resolves the order id,
 * shows the cached fee, and asks the server for the order's status through OrderStatusRequest2. A
 * reply whose status field equals "paid" sets the paid label, anything else sets unpaid, and the
 * reply's message line is shown too. An error reply leaves the screen unchanged. Both buttons and
 * back simply close the screen.
 */
package com.ixratia.paycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.api.OrderStatusRequest2;
import com.ixratia.http.StatusListener;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.ProfileInfo;
import com.ixratia.utils.PreferenceUtils;

public class ActivityPayResult extends BaseFragmentActivity implements
		View.OnClickListener {
	private TextView statusView;
	private TextView amountView;
	private TextView messageView;
	
	private Button confirmButton;
	private Button detailButton;
	
	private String orderId;
	private int businessType;
	private int payType;
	private boolean fromCreditPay;
	private boolean isRetry;
	private boolean paySuccess;
	
	private BookingDetail payOrder;
	
	private boolean isFinished = false;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg3Ng==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		setHeaderTitle(R.string.pay_result_header);
		clearState();
		// clearState must run first, because parseIntent writes into the views it looks up.
		parseIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest launch, and the status is then fetched
		// again for it.
		setIntent(intent);
		parseIntent(intent);
	}

	private void clearState() {
		statusView = (TextView) findViewById(R.id.pay_result_status);
		amountView = (TextView) findViewById(R.id.pay_result_amount);
		messageView = (TextView) findViewById(R.id.pay_result_message);
		confirmButton = (Button) findViewById(R.id.pay_result_confirm);
		detailButton = (Button) findViewById(R.id.pay_result_detail);
		confirmButton.setOnClickListener(this);
		detailButton.setOnClickListener(this);
	}

	private void parseIntent(Intent intent) {
		// from the pay screens (orderId) or the web pay's zuche:// link, which names no order: the one being paid
		orderId = intent.getStringExtra("orderId");
		if (orderId == null) {
			orderId = FragmentPayCenter.orderIdCache;
		}
		// Without the extra, the business type saved in preferences is used; payByWeixin stores it
		// there before handing off to WeChat. If nothing was saved, 0 is used.
		businessType = intent.getIntExtra("businessType", PreferenceUtils.getInt("businessType", 0));
		// The amount is the fee last given to FragmentPayCenter.setCostFee, not an intent extra,
		// so it reflects whichever pay screen ran last in this process.
		amountView.setText(getString(R.string.pay_result_amount, FragmentPayCenter.costFeeCache));
		// Final so the callback can read the parsed status from the same request object.
		final OrderStatusRequest2 request = new OrderStatusRequest2(this);
		request.setOrderId(orderId);
		request.request(new StatusListener() {
			@Override
			public void onSuccess(Object data) {
				if (data == null) return;
				// A null reply changes nothing. Any status other than "paid", a missing one
				// included, counts as unpaid.
				paySuccess = "paid".equals(((ProfileInfo) request.getOrderStatus()).gender);
				statusView.setText(paySuccess ? R.string.pay_result_paid : R.string.pay_result_unpaid);
				messageView.setText(((ProfileInfo) request.getOrderStatus()).email);
			}

			@Override
			public void onError(Object data) {
			}
		});
	}

	@Override
	public void onBackPressed() {
		isFinished = true;
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// both go back: the order detail is under the pay screens
		isFinished = true;
		finish();
	}

}
