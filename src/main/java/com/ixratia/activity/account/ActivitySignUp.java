/*
 * Registers a new user in three steps that share one screen, switching layouts with updateStep.
 * Step one checks the phone, sends Account.sendCode with regist and starts a countdown on
 * resendButton; SignUpLoginCallbackHandler then posts ShowSignUpResultTask, which leads through
 * showResult to step two, or CancelSignUpCountdownTask. Step two checks the six-digit code and the
 * name and sends them with the phone through SearchTask; SignUpCallbackHandler opens step three.
 * Step three needs a matching password of at least six characters and a ticked agreement. register
 * then sends a LoginRequest, and SignUpPasswordCallbackHandler stores the login and returns
 * RESULT_OK.
 */
package com.ixratia.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Account;
import com.ixratia.api.LoginRequest;
import com.ixratia.api.SearchTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.utils.CountDownTextTimer;
import com.ixratia.utils.EditTextWithDel;
import com.ixratia.widget.CodeButton;

/**
 * 注册
 */
public class ActivitySignUp extends BaseFragmentActivity implements TextWatcher, View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjA0MQ==");
	}
	
	private EditTextWithDel nameInput;
	private EditTextWithDel phoneInput;
	private EditTextWithDel codeInput;
	private EditTextWithDel passwordInput;
	private EditTextWithDel confirmInput;
	private ImageView avatarView;
	private TextView stepOneText;
	private TextView stepTwoText;
	private TextView stepThreeText;
	private LinearLayout stepOneLayout;
	private LinearLayout stepTwoLayout;
	private LinearLayout stepThreeLayout;
	private LinearLayout agreementLayout;

	/**
	 * Package-private because ShowSignUpResultTask writes the phone into it before calling
	 * showResult.
	 */
	TextView sendCodeText;

	/**
	 * 倒计时定时器
	 */
	CountDownTextTimer countdownTimer;

    /**
     * Step titles use primaryColor on the current step and grayColor elsewhere; the buttons use
     * textWhiteColor or grayColor depending on whether their fields are filled.
     */
    private int primaryColor = Color.parseColor("#EFB81D");
	private int whiteColor = Color.parseColor("#FFFFFF");
	private int grayColor = Color.parseColor("#F6F6F6");
	private int accentColor = Color.parseColor("#FF8650");
	private int textWhiteColor = Color.parseColor("#FFFFFF");

	private Boolean agreed = false;

	/**
	 * The button that sends the code again; the countdown runs on it.
	 */
	private CodeButton resendButton;
	private TextView nextOneText;
	private TextView nextTwoText;
	private TextView submitText;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_up_layout);
		clearState();
		// Starts on step one, hiding the other two layouts.
		updateStep(stepOneLayout);
	}

	private void clearState() {
		nameInput = (EditTextWithDel) findViewById(R.id.signup_name);
		phoneInput = (EditTextWithDel) findViewById(R.id.signup_phone);
		codeInput = (EditTextWithDel) findViewById(R.id.signup_code);
		passwordInput = (EditTextWithDel) findViewById(R.id.signup_password);
		confirmInput = (EditTextWithDel) findViewById(R.id.signup_confirm);
		avatarView = (ImageView) findViewById(R.id.signup_agreement_check);
		stepOneText = (TextView) findViewById(R.id.signup_step_one);
		stepTwoText = (TextView) findViewById(R.id.signup_step_two);
		stepThreeText = (TextView) findViewById(R.id.signup_step_three);
		stepOneLayout = (LinearLayout) findViewById(R.id.signup_step_one_layout);
		stepTwoLayout = (LinearLayout) findViewById(R.id.signup_step_two_layout);
		stepThreeLayout = (LinearLayout) findViewById(R.id.signup_step_three_layout);
		agreementLayout = (LinearLayout) findViewById(R.id.signup_agreement);
		sendCodeText = (TextView) findViewById(R.id.signup_code_sent);
		resendButton = (CodeButton) findViewById(R.id.signup_resend);
		nextOneText = (TextView) findViewById(R.id.signup_next_one);
		nextTwoText = (TextView) findViewById(R.id.signup_next_two);
		submitText = (TextView) findViewById(R.id.signup_submit);
		for (View v : new View[] {nextOneText, nextTwoText, submitText, resendButton, agreementLayout}) {
			v.setOnClickListener(this);
		}
		for (EditTextWithDel input : new EditTextWithDel[] {phoneInput, codeInput, nameInput, passwordInput, confirmInput}) {
			input.addTextChangedListener(this);
		}
		// Sets the first button colors while all fields are empty.
		afterTextChanged(null);
	}

	private boolean isNameValid() {
		if (nameInput.getText().toString().trim().length() > 0) return true;
		showErrorMessage(getString(R.string.signup_name_empty));
		return false;
	}

	private boolean isPhoneValid() {
		String[] errorText = new String[1];
		if (validateAccount(errorText, phoneInput.getText().toString().trim())) return true;
		showErrorMessage(errorText[0]);
		return false;
	}

	private boolean isCodeValid() {
		if (codeInput.getText().toString().trim().matches("\\d{6}")) return true;
		showErrorMessage(getString(R.string.signup_code_invalid));
		return false;
	}

	private boolean isPasswordValid() {
		String password = passwordInput.getText().toString();
		if (password.length() < 6) {
			showErrorMessage(getString(R.string.signup_password_short));
			return false;
		}
		// The repeat must match exactly; the length check comes first, so "abc" with "abd" reports
		// too short, not a mismatch.
		if (!password.equals(confirmInput.getText().toString())) {
			showErrorMessage(getString(R.string.signup_password_differ));
			return false;
		}
		return true;
	}

	/**
	 * Shows the layout of one step and marks its title.
	 */
	void updateStep(View view) {
		LinearLayout[] layouts = {stepOneLayout, stepTwoLayout, stepThreeLayout};
		TextView[] titles = {stepOneText, stepTwoText, stepThreeText};
		for (int i = 0; i < layouts.length; i++) {
			// Compares by identity, so a view that is none of the three layouts hides all of them.
			boolean current = layouts[i] == view;
			layouts[i].setVisibility(current ? View.VISIBLE : View.GONE);
			titles[i].setBackgroundColor(current ? primaryColor : grayColor);
			titles[i].setTextColor(current ? whiteColor : accentColor);
		}
	}

	@Override
	public void onClick(View view) {
		// Read anew on every tap, so the code-check and register requests send whatever the phone
		// field holds at that moment, even if it changed after step one.
		String phone = phoneInput.getText().toString().trim();
		if (view == nextOneText || view == resendButton) {
			// The first request has no timer yet and is allowed; later ones wait until the
			// countdown reports the button clickable.
			if (!isPhoneValid() || (countdownTimer != null && !countdownTimer.isClickable())) return;
			Account account = new Account(this);
			account.sendCode(phone, Account.Action.regist);
			account.request(new SignUpLoginCallbackHandler(this, account, phone));
			// Starts before any reply; a failed or empty reply cancels it through
			// CancelSignUpCountdownTask.
			startCountdown();
		} else if (view == nextTwoText) {
			// The code is checked before the name, so a bad code hides a missing name.
			if (!isCodeValid() || !isNameValid()) return;
			String name = nameInput.getText().toString().trim();
			String code = codeInput.getText().toString().trim();
			SearchTask task = new SearchTask(this);
			task.setQuery(name, phone, code, Account.Action.regist.name(), "");
			task.request(new SignUpCallbackHandler(this, task, name, phone, code));
		} else if (view == agreementLayout) {
			// Each tap flips the agreement and swaps the check image to match.
			agreed = !agreed;
			avatarView.setImageResource(agreed ? R.drawable.account_check_on : R.drawable.account_check_off);
		} else if (view == submitText) {
			if (!isPasswordValid()) return;
			// The password is checked before the agreement.
			if (!agreed) {
				showErrorMessage(getString(R.string.signup_agreement_needed));
				return;
			}
			register(nameInput.getText().toString().trim(), phone, passwordInput.getText().toString());
		}
	}

	/**
	 * 注册账号
	 */
	private void register(String name, String phone, String password) {
		LoginRequest request = new LoginRequest(this);
		request.setCredentials(phone, password);
		// The code is read from the field again here, as it stands at submit time.
		request.setSignUp(name, codeInput.getText().toString().trim());
		request.request(new SignUpPasswordCallbackHandler(this, request));
	}

	/**
	 * 启动倒计时
	 */
	private void startCountdown() {
		// Created once and bound to resendButton; later requests call start on the same timer.
		if (countdownTimer == null) {
			countdownTimer = new CountDownTextTimer(this, 60000, 1000);
			countdownTimer.setTextView(resendButton);
		}
		countdownTimer.start();
	}


	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
	}

	/**
	 * Each step's button turns white once its fields hold text.
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		// Each button's color depends only on its own step's fields, whatever step is showing.
		nextOneText.setTextColor(phoneInput.length() > 0 ? textWhiteColor : grayColor);
		nextTwoText.setTextColor(codeInput.length() > 0 && nameInput.length() > 0 ? textWhiteColor : grayColor);
		submitText.setTextColor(passwordInput.length() > 0 && confirmInput.length() > 0 ? textWhiteColor : grayColor);
	}

	/**
	 * The same phone rule as the login screen's.
	 */
	private boolean validateAccount(String[] errorText, String phone) {
		return ActivityLogin.validateAccount(this, errorText, phone);
	}

	/**
	 * The code is on its way to the number that ShowSignUpResultTask put in sendCodeText: go to
	 * step two.
	 */
	final void showResult() {
		// ShowSignUpResultTask sets the plain phone first, so the number is wrapped once per
		// request.
		sendCodeText.setText(getString(R.string.code_sent_to, sendCodeText.getText()));
		updateStep(stepTwoLayout);
	}

	@Override
	protected void onDestroy() {
		// The timer is null when no code was ever requested.
		if (countdownTimer != null) countdownTimer.cancel();
		super.onDestroy();
	}
}
