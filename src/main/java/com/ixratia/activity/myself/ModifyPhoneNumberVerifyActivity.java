/*
 * Confirms the new number with a 6-digit SMS code; the "phone" extra names the number. onCreate
 * starts a 60-second countdown on the code button. A tap on that button asks Account for a new
 * code, only when the timer allows it, and restarts the countdown. submit sends the number and
 * code through Search.updateMobile. VerifyCodeCallback posts VerifyCodeSuccessTask or
 * VerifyCodeFailTask, and VerifyPhoneCallback posts VerifyCodeErrorTask on error.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Account;
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.utils.CountDownTextTimer;
import com.ixratia.widget.CodeButton;

/**
 * 修改手机号验证原有手机号
 * 
 */
public class ModifyPhoneNumberVerifyActivity extends BaseFragmentActivity implements View.OnClickListener,
		CodeButton.TickListener {
	String phone;
	private CodeButton codeButton;
	private EditText codeInput;
	private CountDownTextTimer countdownTimer;
	
	static {
		ELibrary.getLibrary().i1("MjI2OA==");
	}
	
	public static void start(Activity activity, String phone) {
		activity.startActivity(new Intent(activity, ModifyPhoneNumberVerifyActivity.class).putExtra("phone", phone));
	}
	
	@Override
	protected void onDestroy() {
		// The timer is cancelled before the activity goes away, so it stops updating the button it
		// was given.
		countdownTimer.cancel();
		super.onDestroy();
	}

	/**
	 * The code was sent to the new number on the way here: the countdown to a resend starts.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_phone_verify);
		setHeaderTitle(R.string.myself_phone_title);
		phone = getIntent().getStringExtra("phone");
		clearState();
		initListeners();
		// clearState must already have created the timer that is started here.
		countdownTimer.start();
	}

	private void clearState() {
		codeButton = (CodeButton) findViewById(R.id.verify_phone_resend);
		codeInput = (EditText) findViewById(R.id.verify_phone_code);
		((TextView) findViewById(R.id.verify_phone_tip)).setText(getString(R.string.code_sent_to, phone));
		// 60000 ms in 1000 ms steps gives 60 one-second ticks; the code button is the text the
		// timer writes on.
		countdownTimer = new CountDownTextTimer(this, 60000, 1000);
		countdownTimer.setTextView(codeButton);
	}
	
	private void initListeners() {
		codeButton.setTickListener(this);
		codeButton.setOnClickListener(this);
		findViewById(R.id.verify_phone_submit).setOnClickListener(this);
	}
	
	private void submit() {
		String code = codeInput.getText().toString().trim();
		// Exactly six digits after trimming: "123456" passes; "12345" and "12a456" fail.
		if (!code.matches("\\d{6}")) {
			showErrorMessage(getString(R.string.signup_code_invalid));
			return;
		}
		Search search = new Search(this);
		search.updateMobile(phone, code);
		search.request(new VerifyCodeCallback(this, search));
	}

	@Override
	public void onClick(View v) {
		// The resend button is matched by identity; the only other view with this listener is the
		// submit button.
		if (v == codeButton) {
			requestCode();
		} else {
			submit();
		}
	}
	
	/**
	 * Called by the code button on each tick with the seconds value; the timer writes the count on
	 * the button and turns it back into "resend" when the count ends.
	 */
	@Override
	public void onTick(int seconds) {
		// seconds fills the code_countdown format, e.g. 42 is put into that string. The result
		// goes into the content description, which accessibility services read, not into the
		// visible text.
		codeButton.setContentDescription(getString(R.string.code_countdown, seconds));
	}
	
	private void requestCode() {
		// When isClickable is false the tap is ignored: no request is sent and no new countdown
		// starts.
		if (!countdownTimer.isClickable()) return;
		Account account = new Account(this);
		account.sendCode(phone, Account.Action.updateInfo);
		account.request(new VerifyPhoneCallback(this, account));
		// The countdown restarts right after the request is sent, without waiting for its answer.
		countdownTimer.start();
	}
	
	static final class VerifyCodeCallback implements StatusListener {
		private ContextHolder contextHolder;
		Search search;
		
		static {
			ELibrary.getLibrary().i1("MjI2Nw==");
		}
		
		public VerifyCodeCallback(ModifyPhoneNumberVerifyActivity activity, Search search) {
			contextHolder = new ContextHolder(activity);
			this.search = search;
		}
		
		@Override
		public void onError(Object result) {
			ModifyPhoneNumberVerifyActivity activity = (ModifyPhoneNumberVerifyActivity) contextHolder.getContext();
			if (activity != null) activity.uiHandler.post(new VerifyCodeFailTask(this));
		}
		
		@Override
		public void onSuccess(Object result) {
			ModifyPhoneNumberVerifyActivity activity = (ModifyPhoneNumberVerifyActivity) contextHolder.getContext();
			// Success needs a non-null result, while onError posts its task whatever the result
			// is.
			if (result != null && activity != null) activity.uiHandler.post(new VerifyCodeSuccessTask(this, activity));
		}
	}
	
	static final class VerifyPhoneCallback implements StatusListener {
		private ContextHolder contextHolder;
		Account account;
		
		static {
			ELibrary.getLibrary().i1("MjI2Ng==");
		}
		
		public VerifyPhoneCallback(ModifyPhoneNumberVerifyActivity activity, Account account) {
			contextHolder = new ContextHolder(activity);
			this.account = account;
		}
		
		@Override
		public void onError(Object result) {
			ModifyPhoneNumberVerifyActivity activity = (ModifyPhoneNumberVerifyActivity) contextHolder.getContext();
			if (activity != null) activity.uiHandler.post(new VerifyCodeErrorTask(this));
		}
		
		@Override
		public void onSuccess(Object result) {
			// the new code is on its way; the countdown runs
		}
	}
}
