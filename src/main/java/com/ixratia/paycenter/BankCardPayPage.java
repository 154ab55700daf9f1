/*
 * Collects card, holder, ID and phone details plus an SMS code, and submits a card payment for an
 * order. onCreate looks up the views, reads the order and card data passed from
 * BankCardVerifyPage, and wires listeners. It then shows either the checked card's bank or the
 * card-number field. Send-code checks the phone, requests an SMS code and starts a countdown by a
 * Timer firing BankCardCountdownTask every second. Next validates the inputs and sends them
 * through Booking, with BankCardPayCallback handling the reply. canSubmit, isCounting and
 * countdownSeconds are shared by these steps and the helper classes.
 */
package com.ixratia.paycenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Account;
import com.ixratia.api.Booking;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.KeyValue;
import com.ixratia.paycenter.View.BankIdentifyEditText;

import java.util.Timer;

import org.json.JSONObject;

public class BankCardPayPage extends BaseFragmentActivity implements
		View.OnClickListener {
	private ImageView bankIconView;
	private TextView bankNameView;
	private TextView cardNumberView;
	private TextView phoneView;
	private TextView amountView;
	private EditText codeEdit;
	private TextView sendCodeView;
	private TextView errorView;

	Button nextButton;

	private String orderId;
	private String costFee;
	private int businessType;
	private String cardNumber;
	private String phone;
	private String holderName;
	private String bankName;
	private String idNumber;
	/**
	 * "1" marks a card the server already checked. initData overwrites this default with the
	 * pageFlag extra, which may be null.
	 */
	private String cardType = "1";
	KeyValue cardInfo;
	Timer countdownTimer;

	private BankIdentifyEditText cardEdit;
	private LinearLayout cardLayout;
	private LinearLayout nameLayout;
	private LinearLayout idLayout;
	private LinearLayout phoneLayout;
	private EditText phoneEdit;
	private EditText nameEdit;
	private EditText idEdit;
	private TextView tipView;
	private TextView helpView;
	private TextView infoView;
	private TextView hintView;
	private ImageView clearIcon;
	private ImageView eyeIcon;

	private TextView agreeText;

	private final int MSG_TICK = 1;
	private final int MSG_FINISH = 2;

	/**
	 * Seconds left before another code may be requested; resetCountdown puts it back to 60.
	 */
	int countdownSeconds = 60;
	/**
	 * True while a countdown runs, so sendVerifyCode ignores repeated taps meanwhile.
	 */
	private boolean isCounting = false;
	/**
	 * Recomputed by checkInput right before each submit.
	 */
	private boolean canSubmit = true;
	private boolean isFirstLoad = true;

	JSONObject verifyResult;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg3OA==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_card_pay_layout);
		setHeaderTitle(R.string.bank_card_verify_header);
		clearState();
		// initData must run before updateViews, which reads cardType, bankName and costFee, and
		// clearState before bindListeners, which uses the looked-up views.
		initData();
		bindListeners();
		updateViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared on the first resume, so it is true only while the screen is first being built.
		isFirstLoad = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	private void clearState() {
		bankIconView = (ImageView) findViewById(R.id.bank_pay_icon);
		bankNameView = (TextView) findViewById(R.id.bank_pay_name);
		cardNumberView = (TextView) findViewById(R.id.bank_pay_card);
		amountView = (TextView) findViewById(R.id.bank_pay_amount);
		cardLayout = (LinearLayout) findViewById(R.id.bank_pay_card_layout);
		cardEdit = (BankIdentifyEditText) findViewById(R.id.bank_pay_card_edit);
		nameEdit = (EditText) findViewById(R.id.bank_pay_holder);
		idEdit = (EditText) findViewById(R.id.bank_pay_id);
		phoneEdit = (EditText) findViewById(R.id.bank_pay_phone);
		clearIcon = (ImageView) findViewById(R.id.bank_pay_phone_clear);
		codeEdit = (EditText) findViewById(R.id.bank_pay_code);
		sendCodeView = (TextView) findViewById(R.id.bank_pay_send_code);
		errorView = (TextView) findViewById(R.id.bank_pay_error);
		nextButton = (Button) findViewById(R.id.bank_pay_next);
	}

	private void bindListeners() {
		sendCodeView.setOnClickListener(this);
		clearIcon.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(new CardNumberWatcher(clearIcon));
		cardEdit.setValidator(new BankCardPayButtonController(this));
	}

	private void initData() {
		// from BankCardVerifyPage: pageFlag "1" with the card's bank, "0" for a card typed here
		Intent intent = getIntent();
		orderId = intent.getStringExtra("orderId");
		costFee = intent.getStringExtra("costFee");
		businessType = intent.getIntExtra("businessType", 0);
		// Any value other than "1", null included, is treated as a card typed on this page.
		cardType = intent.getStringExtra("pageFlag");
		bankName = intent.getStringExtra("bankName");
		cardNumber = intent.getStringExtra("bankNum");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.bank_pay_send_code) {
			sendVerifyCode();
		} else if (id == R.id.bank_pay_phone_clear) {
			phoneEdit.setText("");
		} else if (id == R.id.bank_pay_next) {
			submitBankCard();
		}
	}

	private void submitBankCard() {
		checkInput();
		// Missing details are reported before a missing code, so the code prompt shows only once
		// every detail is filled.
		if (!canSubmit) {
			showMessage2(getString(R.string.bank_pay_fill_all));
		} else if (codeEdit.getText().toString().trim().length() == 0) {
			showMessage2(getString(R.string.bank_pay_code_hint));
		} else {
			bindCard();
		}
	}

	final void showMessage2(String text) {
		errorView.setText(text);
		errorView.setVisibility(View.VISIBLE);
	}

	private void sendVerifyCode() {
		if (isCounting) {
			return;
		}
		phone = phoneEdit.getText().toString().trim();
		// The phone must be "1" followed by ten digits, 11 in all. For example, 12345678901
		// passes, and a ten-digit number fails.
		if (!phone.matches("1\\d{10}")) {
			showMessage2(getString(R.string.bank_pay_phone_hint));
			return;
		}
		errorView.setVisibility(View.GONE);
		// The code is requested and the countdown started at once, without waiting for the
		// server's reply.
		requestSmsCode();
		startCountdown();
	}

	private void startCountdown() {
		isCounting = true;
		sendCodeView.setEnabled(false);
		// A daemon timer does not keep the process alive. The task runs first at once, then every
		// 1000 ms.
		countdownTimer = new Timer(true);
		countdownTimer.schedule(new BankCardCountdownTask(this), 0, 1000);
	}

	private void verifyCardInfo() {
		// a card typed here: its number; a checked card: the last digits the server gave
		if (!"1".equals(cardType)) {
			// Spaces from the grouped display are removed, so "6222 0000 1111" becomes
			// "622200001111".
			cardNumber = cardEdit.getText().toString().replace(" ", "");
		}
		holderName = nameEdit.getText().toString().trim();
		idNumber = idEdit.getText().toString().trim();
		phone = phoneEdit.getText().toString().trim();
	}

	final void resetCountdown() {
		if (countdownTimer != null) {
			// Cancelling stops further ticks; the next send makes a new Timer.
			countdownTimer.cancel();
		}
		countdownSeconds = 60;
		isCounting = false;
		sendCodeView.setEnabled(true);
		sendCodeView.setText(R.string.bank_pay_send_code);
	}

	Handler uiHandler2 = new BankCardPayHandler(this);

	/**
	 * Shows the view it was given while the watched text is non-empty and hides it when the text
	 * is empty; here it toggles the phone field's clear icon.
	 */
	static class CardNumberWatcher implements TextWatcher {

		private View view;

		// native class setup through ELibrary
		static {
			ELibrary.getLibrary().i1("Mjg3Nw==");
		}

		public CardNumberWatcher(View view) {
			this.view = view;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// the clear icon shows while the field holds text
			view.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

	}

	private void checkInput() {
		verifyCardInfo();
		// Relies on verifyCardInfo having just filled the fields. Only emptiness is checked, so a
		// one-digit card number passes. For a checked card, a missing bankNum extra leaves
		// cardNumber null and blocks the submit.
		canSubmit = cardNumber != null && cardNumber.length() > 0 && holderName.length() > 0
				&& idNumber.length() > 0 && phone.length() > 0;
	}

	private void requestSmsCode() {
		Account request = new Account(this);
		// Asks the server, under the bindcard action, to send a code to the checked phone number.
		request.sendCode(phone, Account.Action.bindcard);
		request.request(new BankCardPayResponseHandler(this));
	}

	private void bindCard() {
		// one payment at a time: BankCardPayCallback enables the button again when this one fails
		nextButton.setEnabled(false);
		Booking request = new Booking(this);
		// Arguments go in this order: card number, ID number, order id, trimmed SMS code, holder
		// name, phone.
		request.submitBooking(cardNumber, idNumber, orderId, codeEdit.getText().toString().trim(), holderName, phone);
		request.setPeople(businessType);
		request.request(new BankCardPayCallback(this, request));
	}

	private void updateViews() {
		amountView.setText(getString(R.string.pay_result_amount, costFee));
		// For a checked card, the number field is hidden and the bank name, the formatted number
		// and the bank icon from the intent are shown. For a typed card, those stay blank.
		boolean checked = "1".equals(cardType);
		cardLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
		bankNameView.setText(checked ? bankName : "");
		cardNumberView.setText(checked ? getIntent().getStringExtra("formatStr") : "");
		if (checked) {
			GlobalImageLoader.getInstance().loadUrl(this, getIntent().getStringExtra("bankIconUrl"),
					R.drawable.un_click_btn_bg, R.drawable.un_click_btn_bg, bankIconView);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void handleTouch(MotionEvent event) {
	}

}
