/*
 * Second step of a card payment: the user enters the SMS code and confirms. The buttons start
 * worker tasks through onServiceResult, task 1 to resend the code (M062) and task 2 to confirm
 * (M064). onTaskComplete routes each task, and each posts a reply coded as onMessage expects. An
 * accepted code starts a status poll whose replies reach onStatus, which retries pending results
 * and finally opens BrilaviaPayResultActivity. A countdown keeps the resend button disabled
 * between requests: onCountdown re-posts payTask each second while countdownSeconds is not
 * negative.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;
import com.brilavia.transfer.core.Transfer;
import com.brilavia.transfer.core.TransferItem;
import com.brilavia.transfer.core.TransferMapper;
import com.brilavia.util.AppUtils;
import com.brilavia.util.CommonUtils;
import com.brilavia.util.Config;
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
	/**
	 * startCountdown resets it to 59; the button label adds one, so 59 reads as 60 seconds.
	 */
	int countdownSeconds = 59;
	/**
	 * Counts pending status replies in onStatus; it starts at 0 and is reset on each resend.
	 */
	private int retryCount = 0;
	
	/**
	 * Carries countdownTask for the status poll: onMessage posts it, onStatus re-posts it, and
	 * onDestroy and showResultPage remove it.
	 */
	Handler timerHandler = new PayActivityPayHandler(this);
	Handler resultHandler2 = new PayActivityResultHandler(this);
	
	private Runnable countdownTask = new PayActivityStatusPoller(this);
	private Runnable resendTask = new PayActivityQueryTask(this);
	
	
	/**
	 * Posted on uiHandler by startCountdown and onCountdown and removed by cancelCountdown.
	 */
	Runnable payTask = new PayActivityCountdownTask(this);
	
	Handler uiHandler = new PayActivityTimerHandler(this);

	static {
		ELibrary.getLibrary().i1("");
	}
	
	/** 1: code sent again; 3: code accepted, the status poll starts; 2/4: refused (obj = message). */
	@Override
	public void onMessage(Message msg) {
		// Every reply ends the progress state before it is handled.
		onTaskFinished();
		switch (msg.what) {
		case 1:
			startCountdown();
			break;
		case 3:
			showMessage("正在查询支付结果，请稍候...");
			timerHandler.post(countdownTask);
			break;
		default:
			showError((String) msg.obj);
			break;
		}
	}

	/** The resend button stays off for countdownSeconds + 1 seconds. */
	private void startCountdown() {
		// Removes any pending tick first, so two countdown chains never run at once.
		cancelCountdown();
		countdownSeconds = 59;
		sendCodeButton.setEnabled(false);
		uiHandler.post(payTask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KeyValueRecord.addActivity(this);
		initData();
		initViews();
		setListeners();
		fillPayInfo(cardInfo, orderInfo);
		// The countdown starts at creation because this screen opens after a code has already been
		// sent.
		startCountdown();
	}

	private void initViews() {
		LinearLayout page = ScreenBuilder.page(this, "短信验证");
		titleView = (TextView) findViewById(150000);
		subtitleView = ScreenBuilder.text(page, 820001, "");
		amountView = ScreenBuilder.text(page, 820002, "");
		feeView = ScreenBuilder.text(page, 820003, "手续费：0.00元");
		phoneView = ScreenBuilder.text(page, 820004, "");
		RelativeLayout row = ScreenBuilder.row(page, 820010, "验证码");
		codeInput = ScreenBuilder.edit(row, 820012, "6位短信验证码", true);
		sendCodeButton = ScreenBuilder.button(page, 820020, "获取验证码");
		buttonBackground = DrawableStateHelper.buildStateList(this, new ColorDrawable(Color.rgb(0x1E, 0x5A, 0xC8)),
				new ColorDrawable(Color.rgb(0x12, 0x3A, 0x88)), null, new ColorDrawable(Color.LTGRAY));
		sendCodeButton.setBackgroundDrawable(buttonBackground);
		sendCodeButton.setTextColor(DrawableStateHelper.buildColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, Color.DKGRAY));
		countdownView = ScreenBuilder.text(page, 820021, "");
		submitButton = ScreenBuilder.button(page, 820030, "确认支付");
	}

	private void initData() {
		orderInfo = (PayOrder) getIntent().getSerializableExtra("orderInfo");
		cardInfo = (PaymentOrder) getIntent().getSerializableExtra("cardInfo");
		token = getIntent().getStringExtra("token");
		phoneNumber = getIntent().getStringExtra("phone");
		// orderInfo and cardInfo must be in the intent; both are read here without a null check.
		orderId = orderInfo.getOrderId();
		bankId = cardInfo.getCurrency();
		cardType = cardInfo.getCardType();
	}

	private void setListeners() {
		sendCodeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == sendCodeButton) {
			resendSmsCode();
		} else if (v == submitButton) {
			submitPayment();
		}
	}

	private void resendSmsCode() {
		retryCount = 0;
		// Task code 1 sends onTaskComplete to requestSmsCode.
		onServiceResult(null, "正在发送验证码...", 1);
	}

	/** Worker thread: M062, a new code for this payment. */
	private void requestSmsCode() {
		Transfer request = new Transfer();
		request.setName(token);
		AppUtils.addCommonParams(this, "M062", request);
		TransferItem item = new TransferMapper().execute(request, Config.serverUrl);
		// Maps the reply to 1 on success or 2 on refusal.
		processMessage(reply(item, 1, 2));
	}

	private void submitPayment() {
		smsCode = codeInput.getText().toString().trim();
		// Needs exactly six digits after trimming: " 123456 " passes, "12345" and "12a456" fail.
		if (!smsCode.matches("\\d{6}")) {
			showError("请输入6位短信验证码");
			return;
		}
		// Task code 2 takes the else branch in onTaskComplete, which runs confirmPayment.
		onServiceResult(null, "正在支付，请稍候...", 2);
	}

	/** Worker thread: M064, the SMS code confirms the payment. */
	private void confirmPayment() {
		Transfer request = new Transfer();
		request.setName(token);
		request.setBody(smsCode);
		AppUtils.addCommonParams(this, "M064", request);
		TransferItem item = new TransferMapper().execute(request, Config.serverUrl);
		processMessage(reply(item, 3, 4));
	}

	private static Message reply(TransferItem item, int ok, int failed) {
		Message msg = new Message();
		// Only code "00" gives the success value; the server message rides along either way, so
		// onMessage can show it on refusal.
		msg.what = "00".equals(item.getCode()) ? ok : failed;
		msg.obj = item.getMessage();
		return msg;
	}

	/** Countdown text on the resend button; at the end it may be pressed again. */
	private void updateCountdownView() {
		// At 0 the label still reads "1秒后重新获取"; the button is enabled again only once the value
		// drops below 0.
		if (countdownSeconds >= 0) {
			sendCodeButton.setText((countdownSeconds + 1) + "秒后重新获取");
		} else {
			sendCodeButton.setEnabled(true);
			sendCodeButton.setText("重新获取验证码");
		}
	}

	@Override
	protected void onDestroy() {
		// Removes both pending chains so no tick or poll runs against a destroyed screen.
		cancelCountdown();
		timerHandler.removeCallbacks(countdownTask);
		KeyValueRecord.removeActivity(this);
		super.onDestroy();
	}

	private void fillCardInfo(PaymentOrder cardInfo) {
		// The bank name comes from orderNo, followed by a credit or debit label from cardType "1"
		// or otherwise, then the masked card number.
		subtitleView.setText(cardInfo.getOrderNo() + ("1".equals(cardType) ? " 信用卡 " : " 借记卡 ")
				+ CommonUtils.maskCardNo(cardInfo.getCardNo()));
	}

	private void fillPayInfo(PaymentOrder cardInfo, PayOrder orderInfo) {
		fillCardInfo(cardInfo);
		amountView.setText("支付金额：" + CommonUtils.formatAmount(orderInfo.getAmount()));
		phoneView.setText("验证码已发送至手机 " + (phoneNumber == null ? "" : phoneNumber));
	}

	private void checkPayInfo(PaymentOrder cardInfo, PayOrder orderInfo) {
	}

	private void bindCardInfo(final PaymentOrder cardInfo) {
	}

	/** The result page, with the server's message; back to the caller from there. */
	private void showResultPage() {
		onTaskFinished();
		timerHandler.removeCallbacks(countdownTask);
		Intent intent = new Intent(this, BrilaviaPayResultActivity.class);
		intent.putExtra("orderInfo", orderInfo);
		intent.putExtra("cardInfo", cardInfo);
		intent.putExtra("resultMessage", resultMessage);
		// Success is judged by noticeText, which only a status-5 reply with a message sets; an
		// exhausted poll or a status 6 reports not paid.
		intent.putExtra("success", noticeText != null);
		startActivity(intent);
	}

	@Override
	public void onTaskComplete(Object result, int taskCode) {
		// Any code other than 1 runs the confirmation.
		if (taskCode == 1) {
			requestSmsCode();
		} else {
			confirmPayment();
		}
	}

	private void cancelCountdown(){
		uiHandler.removeCallbacks(payTask);
	}

	// For the handlers of this screen

	void onCountdown(int secondsLeft) {
		updateCountdownView();
		// Stops re-posting once countdownSeconds is negative, leaving the enabled resend button.
		if (countdownSeconds >= 0) {
			uiHandler.postDelayed(payTask, 1000);
		}
	}

	void pollStatus() {
		// Each poll runs resendTask on a new thread.
		new Thread(resendTask).start();
	}

	/** 5 paid, 6 not paid (obj = message); 11 pending: ask again, up to 10 times; 12 failed query. */
	void onStatus(Message msg) {
		switch (msg.what) {
		case 5:
		case 6:
			// A status 5 whose message is null leaves noticeText null, so the result page shows
			// not paid.
			noticeText = msg.what == 5 ? (String) msg.obj : null;
			resultMessage = (String) msg.obj;
			showResultPage();
			break;
		case 11:
			// Starting from 0, pending replies 1 to 9 re-post the poll after 2 seconds; the 10th
			// gives up with the unknown-result message.
			if (++retryCount < 10) {
				timerHandler.postDelayed(countdownTask, 2000);
			} else {
				resultMessage = "支付结果未知，请稍后查询";
				showResultPage();
			}
			break;
		default:
			onTaskFinished();
			// A query failure ends the progress state and shows an error, and the poll stops.
			showError(msg.obj == null ? "支付结果查询失败" : (String) msg.obj);
			break;
		}
	}
}
