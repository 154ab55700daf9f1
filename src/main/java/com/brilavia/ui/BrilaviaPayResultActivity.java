/*
 * Final screen of a payment: shows whether it was paid, the amount and order id, and the server's
 * message, all read from intent extras. Done, or the back key, returns the result code and message
 * to OrderPayController.targetClass, finishes the screen, and hands the BaseActivity class to
 * ActivityStack's finishActivities.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.ActivityStack;
import com.brilavia.BaseActivity;
import com.brilavia.util.CommonUtils;
import com.brilavia.model.PaymentOrder;
import com.brilavia.order.PayOrder;

public class BrilaviaPayResultActivity extends BaseActivity implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("");
	}
	private TextView titleView;
	private TextView statusView;
	private TextView messageView;
	private Button doneButton;
	private TextView amountView;
	/**交易信息**/
	private PaymentOrder cardInfo;
	/**商户信息**/
	private PayOrder orderInfo;
	private String resultMessage;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		initViews();
		setListeners();
		showResult();
	}

	private void initViews(){
		LinearLayout page = ScreenBuilder.page(this, "支付结果");
		titleView = (TextView) findViewById(150000);
		statusView = ScreenBuilder.text(page, 830001, "");
		statusView.setTextSize(22);
		amountView = ScreenBuilder.text(page, 830002, "");
		messageView = ScreenBuilder.text(page, 830003, "");
		doneButton = ScreenBuilder.button(page, 830010, "完成");
	}

	private void initData(){
		cardInfo = (PaymentOrder) getIntent().getSerializableExtra("cardInfo");
		orderInfo = (PayOrder) getIntent().getSerializableExtra("orderInfo");
		resultMessage = getIntent().getStringExtra("resultMessage");
	}

	private void setListeners(){
		doneButton.setOnClickListener(this);
	}

	/** Done: back to the class the payment was started from, with the result code and message. */
	@Override
	public void onClick(View v) {
		// "success" comes from BrilaviaPayActivity, which sets it from whether a paid status
		// carried a message.
		boolean paid = getIntent().getBooleanExtra("success", false);
		Intent intent = new Intent(this, OrderPayController.targetClass);
		// With CLEAR_TOP and SINGLE_TOP, a target already in the task has the screens above it
		// cleared and gets the extras through onNewIntent instead of being created again;
		// TestDemoActivity reads them there.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("payResult", paid ? OrderInitializer.successCode : OrderInitializer.failureCode);
		intent.putExtra("payMessage", resultMessage);
		startActivity(intent);
		// Passes BaseActivity.class to ActivityStack before this screen finishes itself.
		ActivityStack.getInstance().finishActivities(BaseActivity.class);
		finish();
	}

	private void showResult(){
		boolean paid = getIntent().getBooleanExtra("success", false);
		statusView.setText(paid ? "支付成功" : "支付未完成");
		// orderInfo must be in the intent; it is used here without a null check.
		amountView.setText("金额：" + CommonUtils.formatAmount(orderInfo.getAmount()) + "  订单号：" + orderInfo.getOrderId());
		messageView.setText(resultMessage == null ? "" : resultMessage);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back does the same as Done, so leaving this screen always reports the result to the
			// target class.
			onClick(doneButton);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onTaskComplete(Object resObj, int taskCode) {
	}

	@Override
	public void onMessage(Message msg) {
	}
}
