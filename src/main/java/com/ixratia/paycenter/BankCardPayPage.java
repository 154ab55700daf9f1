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
import com.ixratia.base.BaseFragmentActivity;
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

	int countdownSeconds = 60;
	private boolean isCounting = false;
	private boolean canSubmit = true;
	private boolean isFirstLoad = true;

	JSONObject verifyResult;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg3OA==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}

	private void clearState() {
	}

	private void bindListeners() {
	}

	private void initData() {
	}

	@Override
	public void onClick(View v) {
	}

	private void submitBankCard() {
	}

	final void showMessage2(String text) {
	}

	private void sendVerifyCode() {
	}

	private void startCountdown() {
	}

	private void verifyCardInfo() {
	}

	final void resetCountdown() {
	}

	Handler uiHandler2 = new BankCardPayHandler(this);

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
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

	}

	private void checkInput() {
	}

	private void requestSmsCode() {
	}

	private void bindCard() {
	}

	private void updateViews() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void handleTouch(MotionEvent event) {
	}

}
