/*
 * Signs a user in with a phone number and password. attemptLogin checks that the number is 11
 * digits starting with 1 and that the password is not empty, then sends a LoginRequest;
 * LoginCallback saves the login and calls loginDone. loginDone sends again a request kept in
 * app.requestManager when the intent carries "rebuild", returns RESULT_OK, passes on an "action"
 * link and finishes. A sign-up that returns OK ends there too. loginInProgress blocks a second
 * login until a callback clears it.
 */
package com.ixratia.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.LoginRequest;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.utils.EditTextWithDel;
import com.ixratia.utils.SchemeRouter;

/**
 * 账号登录
 */
public class ActivityLogin extends BaseFragmentActivity implements TextWatcher, View.OnClickListener {

	static {
		ELibrary.getLibrary().i1("MjAzOQ==");
	}
	
	private EditTextWithDel accountInput;
	private EditTextWithDel passwordInput;
	private TextView submitButton;
	private TextView registerText;

	/**
	 * 上一次输入号码
	 */
	private String lastInput = "";

	/**
	 * 登录按钮颜色：不可点击
	 */
	private int disabledColor = Color.parseColor("#feedcb");

	/**
	 * 登录按钮颜色：可点击
	 */
	private int enabledColor = Color.parseColor("#FFFFFF");

	/**
	 * Set only after both checks pass and cleared only by LoginCallback, so taps while a reply is
	 * pending are ignored.
	 */
	private boolean loginInProgress = false;

	/**
	 * Request code that onActivityResult matches to tell the sign-up screen's result apart.
	 */
	private static final int REQUEST_SIGN_UP = 1;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_layout);
		clearState();
		initListeners();
	}

	 private void clearState() {
		accountInput = (EditTextWithDel) findViewById(R.id.login_account);
		passwordInput = (EditTextWithDel) findViewById(R.id.login_password);
		submitButton = (TextView) findViewById(R.id.login_submit);
		registerText = (TextView) findViewById(R.id.login_register);
		// Gives the button its first color; with both fields empty that is disabledColor, and the
		// null argument is not read.
		afterTextChanged(null);
		}

	    @Override
	    public void onClick(View view) {
		if (view == submitButton) {
			attemptLogin();
		} else if (view == registerText) {
			// Started for a result so that a successful sign-up also closes this screen through
			// loginDone.
			startActivityForResult(new Intent(this, ActivitySignUp.class), REQUEST_SIGN_UP);
		} else if (view.getId() == R.id.login_forget) {
			startActivity(new Intent(this, ActivityLoginCallBack.class));
		}
	    }

	    private void attemptLogin() {
		if (loginInProgress) return;
		String phone = accountInput.getText().toString().trim();
		String password = passwordInput.getText().toString();
		// One-element array that validateAccount fills with the error text when it returns false.
		String[] errorText = new String[1];
		if (!validateAccount(this, errorText, phone)) {
			showErrorMessage(errorText[0]);
			return;
		}
		if (TextUtils.isEmpty(password)) {
			showErrorMessage(getString(R.string.login_password_empty));
			return;
		}
		loginInProgress = true;
		LoginRequest request = new LoginRequest(this);
		request.setCredentials(phone, password);
		request.request(new LoginCallback(this, request));
		}

	   @Override
		public void onBackPressed() {
		super.onBackPressed();
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// ActivitySignUp signs the new user in before it returns OK.
		if (requestCode == REQUEST_SIGN_UP && resultCode == RESULT_OK) {
			loginDone();
		}
		}

		/**
		 * Signed in: the request that was refused with -910 (kept by ApiRequest) is sent again,
		 * and the caller learns of the login.
		 */
		private void loginDone() {
		// Needs both the extra and a kept manager; the manager is set to null after retry so a
		// later login does not send the same request again.
		if (getIntent().getBooleanExtra("rebuild", false) && app.requestManager != null) {
			app.requestManager.retry();
			app.requestManager = null;
		}
		setResult(RESULT_OK);
		// opened by a zuche:// link that needs a user: that link goes on now
		String a = getIntent().getStringExtra("action");
		if (!TextUtils.isEmpty(a)) SchemeRouter.getInstance(this).handleDeepLink(a);
		finish();
		}

	    private void initListeners() {
		submitButton.setOnClickListener(this);
		registerText.setOnClickListener(this);
		findViewById(R.id.login_forget).setOnClickListener(this);
		accountInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		}

		/**
		 * An 11-digit mobile number starting with 1; otherwise errorText[0] tells what is wrong.
		 */
		static boolean validateAccount(Context context, String[] errorText, String phone) {
			if (TextUtils.isEmpty(phone)) {
				errorText[0] = context.getString(R.string.login_phone_empty);
				return false;
			}
			// The whole string must match: "10000000000" passes, while "+8610000000000" or a
			// 10-digit number fails with login_phone_invalid.
			if (!phone.matches("1\\d{10}")) {
				errorText[0] = context.getString(R.string.login_phone_invalid);
				return false;
			}
			return true;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}


		/**
		 * The login button looks clickable once both fields hold text.
		 */
		@Override
		public void afterTextChanged(Editable editable) {
		// Raw lengths are used, so a phone field of only spaces still colors the button, though
		// attemptLogin trims it and then refuses it.
		boolean filled = accountInput.length() > 0 && passwordInput.length() > 0;
		submitButton.setTextColor(filled ? enabledColor : disabledColor);
		}

		/**
		 * 登录回调
		 */
		private static final class LoginCallback implements StatusListener {

			static {
				ELibrary.getLibrary().i1("MjAzOA==");
			}

			/**
			 * getContext() can give null, which both callback methods treat as the screen being
			 * gone.
			 */
			private ContextHolder activityRef;

			private LoginRequest request;

			public LoginCallback(ActivityLogin activity, LoginRequest request) {
				activityRef = new ContextHolder(activity);
				this.request = request;
			}

			@Override
			public void onSuccess(Object res) {
				ActivityLogin activity = (ActivityLogin) activityRef.getContext();
				if (activity == null) return;
				// Cleared before the null check so that after a failed send the user can tap
				// again.
				activity.loginInProgress = false;
				// null: nothing was sent (no network)
				if (res == null) return;
				// The login is stored before loginDone replays the kept request and returns to the
				// caller.
				request.saveLogin();
				activity.loginDone();
			}

			/**
			 * The request has already shown the server's message (e.g. a wrong password).
			 */
			@Override
			public void onError(Object code) {
				ActivityLogin activity = (ActivityLogin) activityRef.getContext();
				if (activity != null) activity.loginInProgress = false;
			}
		}
}
