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
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.utils.CountDownTextTimer;
import com.ixratia.utils.EditTextWithDel;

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
	 * sendCodeText and countdownTimer are package-private because ShowSignUpResultTask and
	 * CancelSignUpCountdownTask touch them directly.
	 */
	TextView sendCodeText;

	/**
	 * 倒计时定时器
	 */
	CountDownTextTimer countdownTimer;

    private int primaryColor = Color.parseColor("#EFB81D");
	private int whiteColor = Color.parseColor("#FFFFFF");
	private int grayColor = Color.parseColor("#F6F6F6");
	private int accentColor = Color.parseColor("#FF8650");
	/**
	 * Same value as whiteColor; the two are kept as separate fields.
	 */
	private int textWhiteColor = Color.parseColor("#FFFFFF");

	/**
	 * A boxed Boolean that starts at false. Unboxing would fail if it were ever set to null.
	 */
	private Boolean agreed = false;

	@Override
	public void onCreate (Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	private boolean isNameValid() {
		return false;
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

	/**
	 * Does nothing, so the three step layouts keep their initial state.
	 */
	private void updateStep(View view) {

	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * 注册账号
	 */
	private void register(String name, String phone, String password) {

	}

	/**
	 * 启动倒计时
	 */
	private void startCountdown() {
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
	 * Always returns false and leaves errorText untouched.
	 */
	private boolean validateAccount(String[] errorText, String phone) {
		return false;
	}

	/**
	 * Package-private for ShowSignUpResultTask, which sets sendCodeText before calling it.
	 */
	final void showResult() {
	}
}
