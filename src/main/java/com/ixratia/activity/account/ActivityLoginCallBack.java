/*
 * Resets a forgotten password in two stages on one screen. The get-code tap checks the phone,
 * sends Account.sendCode with resetpwd and starts a 60-second countdown. LoginCallbackHandler then
 * posts either ShowLoginResultTask, which writes the phone into timerText and calls showResult to
 * reveal the code fields, or CancelLoginCountdownTask. The confirm tap checks the phone, the
 * six-digit code, the password length and the repeated password, then sends
 * Feedback.submitFeedback; RegisterCallbackHandler finishes the screen on success. timerText and
 * countdownTimer are package-private for those tasks.
 */
package com.ixratia.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Account;
import com.ixratia.api.Feedback;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.utils.CountDownTextTimer;
import com.ixratia.utils.EditTextWithDel;

/**
 * 找回密码: a code sent to the phone (resetpwd) sets a new password.
 */
public class ActivityLoginCallBack extends BaseFragmentActivity implements TextWatcher, View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjA0MA==");
	}
	
	private EditTextWithDel nameInput;
	private EditTextWithDel phoneInput;
	private EditTextWithDel codeInput;
	private EditTextWithDel passwordInput;
	private TextView getCodeText;
	private TextView loginText;
	private LinearLayout codeLayout;
	TextView timerText;
	private Button confirmButton;

	CountDownTextTimer countdownTimer;

	private int enabledColor = Color.parseColor("#FF8650");
	private int disabledColor = Color.parseColor("#FFFFFF");

	/**
	 * Becomes true at the first code request and is never reset, so every later request must wait
	 * until countdownTimer.isClickable() holds.
	 */
	private Boolean agreed = false;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_callback_layout);
		clearState();
		initListeners();
	}

	/**
	 * nameInput is the new password typed a second time.
	 */
	private void clearState() {
		nameInput = (EditTextWithDel) findViewById(R.id.reset_confirm);
		phoneInput = (EditTextWithDel) findViewById(R.id.reset_phone);
		codeInput = (EditTextWithDel) findViewById(R.id.reset_code);
		passwordInput = (EditTextWithDel) findViewById(R.id.reset_password);
		getCodeText = (TextView) findViewById(R.id.reset_get_code);
		loginText = (TextView) findViewById(R.id.reset_login);
		codeLayout = (LinearLayout) findViewById(R.id.reset_code_layout);
		timerText = (TextView) findViewById(R.id.reset_code_sent);
		confirmButton = (Button) findViewById(R.id.reset_confirm_button);
		// Runs for 60000 ms in steps of 1000 ms, shown on the get-code text.
		countdownTimer = new CountDownTextTimer(this, 60000, 1000);
		countdownTimer.setTextView(getCodeText);
		afterTextChanged(null);
	}

	@Override
	public void onClick(View view) {
		String phone = phoneInput.getText().toString().trim();
		if (view == getCodeText) {
			// agreed: a code was asked for; another one only once its countdown has ended
			if (!isPhoneValid() || (agreed && !countdownTimer.isClickable())) return;
			agreed = true;
			Account account = new Account(this);
			account.sendCode(phone, Account.Action.resetpwd);
			account.request(new LoginCallbackHandler(this, account, phone));
			// Started as soon as the request goes out, not on the reply; a failed or empty reply
			// cancels it through CancelLoginCountdownTask.
			countdownTimer.start();
		} else if (view == confirmButton) {
			// The checks stop at the first failure, so only one error message is shown at a time.
			if (!isPhoneValid() || !isCodeValid() || !isPasswordValid() || !isNameValid()) return;
			Feedback request = new Feedback(this);
			request.submitFeedback(phone, codeInput.getText().toString().trim(),
					passwordInput.getText().toString(), nameInput.getText().toString());
			request.request(new RegisterCallbackHandler(this, request));
		} else if (view == loginText) {
			finish();
		}
	}

	private void initListeners() {
		getCodeText.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		loginText.setOnClickListener(this);
		for (EditTextWithDel input : new EditTextWithDel[] {phoneInput, codeInput, passwordInput, nameInput}) {
			input.addTextChangedListener(this);
		}
	}

	private boolean isPhoneValid() {
		if (phoneInput.getText().toString().trim().matches("1\\d{10}")) return true;
		// Picks the message by raw length: an empty field gets login_phone_empty, while three
		// spaces trim to nothing but get login_phone_invalid.
		showErrorMessage(getString(phoneInput.length() == 0 ? R.string.login_phone_empty : R.string.login_phone_invalid));
		return false;
	}

	private boolean isCodeValid() {
		if (codeInput.getText().toString().trim().matches("\\d{6}")) return true;
		showErrorMessage(getString(R.string.signup_code_invalid));
		return false;
	}

	private boolean isPasswordValid() {
		// Counts every character, spaces included.
		if (passwordInput.length() >= 6) return true;
		showErrorMessage(getString(R.string.signup_password_short));
		return false;
	}

	private boolean isNameValid() {
		// Compared exactly, without trimming, so a trailing space makes the two differ.
		if (nameInput.getText().toString().equals(passwordInput.getText().toString())) return true;
		showErrorMessage(getString(R.string.signup_password_differ));
		return false;
	}

	private void toggleView(View targetView) {
		targetView.setVisibility(targetView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	/**
	 * The confirm button turns orange once every field holds text.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		boolean filled = phoneInput.length() > 0 && codeInput.length() > 0 && passwordInput.length() > 0 && nameInput.length() > 0;
		confirmButton.setTextColor(filled ? enabledColor : disabledColor);
	}

	/**
	 * The code is on its way to the number that ShowLoginResultTask put in timerText: the code
	 * and the new password can be typed.
	 */
	final void showResult() {
		// ShowLoginResultTask writes the plain phone into timerText just before this call, so the
		// format wraps the number once even when codes are requested again.
		timerText.setText(getString(R.string.code_sent_to, timerText.getText()));
		// Only ever opens the code layout; it is left open when already visible.
		if (codeLayout.getVisibility() != View.VISIBLE) toggleView(codeLayout);
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so it does not keep ticking after the screen is gone.
		countdownTimer.cancel();
		super.onDestroy();
	}
}
