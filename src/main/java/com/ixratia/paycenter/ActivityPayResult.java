package com.ixratia.paycenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BookingDetail;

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
	}

	@Override
	protected void onNewIntent(Intent intent) {
	}

	private void clearState() {
	}

	private void parseIntent(Intent intent) {
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
	}

}
