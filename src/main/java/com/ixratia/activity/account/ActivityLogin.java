package com.ixratia.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.LoginRequest;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.utils.EditTextWithDel;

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

	private boolean loginInProgress = false;

	@Override
	public void onCreate (Bundle savedInstanceState) {
	}

	 private void clearState() {
		}

	    /**
	     * onClick and attemptLogin do nothing, so no login request is sent from here.
	     */
	    @Override
	    public void onClick(View view) {

	    }

	    private void attemptLogin() {

		}

	   /**
	    * Overridden without calling super, so the back key does not close this screen.
	    */
	   @Override
		public void onBackPressed() {
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		}

	    private void initListeners() {
		}

		/**
		 * Always returns false and leaves errorText untouched, so every account counts as invalid.
		 */
		private boolean validateAccount(String[] errorText, String phone) {
			return false;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}


		@Override
		public void afterTextChanged(Editable editable) {

		}

		/**
		 * 登录回调
		 */
		private static final class LoginCallback implements StatusListener {

			static {
				ELibrary.getLibrary().i1("MjAzOA==");
			}

			/**
			 * The class is static, so it holds no implicit reference to the enclosing activity.
			 * The activity is reached only through activityRef.
			 */
			private ContextHolder activityRef;

			private LoginRequest request;

			/**
			 * Wraps the activity in a ContextHolder and keeps the request for the callbacks.
			 */
			public LoginCallback(ActivityLogin activity, LoginRequest request) {
				activityRef = new ContextHolder(activity);
				this.request = request;
			}

			@Override
			public void onSuccess(Object res) {

			}

			@Override
			public void onError(Object code) {

			}
		}
}
