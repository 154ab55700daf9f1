package com.brilavia.ui;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.model.PaymentOrder;
import com.brilavia.order.PayOrder;

public class BrilaviaPayActivity extends BaseActivity implements View.OnClickListener {

	private TextView titleView;
	private TextView subtitleView;
	private TextView amountView;
	private TextView feeView;
	private TextView phoneView;
	private Button sendCodeButton;
	private EditText codeInput;
	private Button submitButton;
	PayOrder orderInfo;
	private PaymentOrder cardInfo;
	private String orderId;
	private String phoneNumber;
	String token;
	private String smsCode;
	private String bankId;
	private String cardType;
	private String noticeText;
	private String resultMessage;
	private TextView countdownView;
	private StateListDrawable buttonBackground;
	int countdownSeconds = 59;
	private int retryCount = 0;
	
	Handler timerHandler = new PayActivityPayHandler(this);
	Handler resultHandler2 = new PayActivityResultHandler(this);
	
	private Runnable countdownTask = new PayActivityStatusPoller(this);
	private Runnable resendTask = new PayActivityQueryTask(this);
	
	
	Runnable payTask = new PayActivityCountdownTask(this);
	
	Handler uiHandler = new PayActivityTimerHandler(this);

	static {
		ELibrary.getLibrary().i1("");
	}
	
	@Override
	public void onMessage(Message msg) {

	}

	private void startCountdown() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	private void initViews() {
	}

	private void initData() {
	}

	private void setListeners() {
	}
	@Override
	public void onClick(View v) {

	}

	private void resendSmsCode() {
	}
	
	private void requestSmsCode() {
	}
	
	private void submitPayment() {
	}

	private void updateCountdownView() {
	}

	@Override
	protected void onDestroy() {
		
	}

	private void fillCardInfo(PaymentOrder cardInfo) {

	}

	private void fillPayInfo(PaymentOrder cardInfo, PayOrder orderInfo) {
		
	}

	private void checkPayInfo(PaymentOrder cardInfo, PayOrder orderInfo) {
		
	}

	private void bindCardInfo(final PaymentOrder cardInfo) {
		
	}
	
	private void showResultPage() {
		
	}

	@Override
	public void onTaskComplete(Object result, int taskCode) {
		
	}
	
	private void cancelCountdown(){
	}

}
