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
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.utils.CountDownTextTimer;
import com.ixratia.utils.EditTextWithDel;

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
	/**
	 * Package-private because ShowLoginResultTask writes the phone into timerText.
	 */
	TextView timerText;
	private Button confirmButton;

	/**
	 * Package-private because CancelLoginCountdownTask cancels it and then calls onFinish()
	 * directly.
	 */
	CountDownTextTimer countdownTimer;

	private int enabledColor = Color.parseColor("#FF8650");
	private int disabledColor = Color.parseColor("#FFFFFF");

	/**
	 * A boxed Boolean that starts at false. Unboxing would fail if it were ever set to null.
	 */
	private Boolean agreed = false;

	@Override
	public void onCreate (Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	@Override
	public void onClick(View view) {
	}

	private void initListeners() {
	}

	private boolean isPhoneValid() {
		return false;
	}

	private boolean isCodeValid() {
		return false;
	}

	private boolean isPasswordValid() {
		return false;
	}

	private boolean isNameValid() {
		return false;
	}

	private void toggleView(View targetView) {

	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	/**
	 * Package-private for ShowLoginResultTask, which sets timerText before calling it.
	 */
	final void showResult() {
	}
}
