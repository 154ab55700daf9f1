/*
 * First step of changing the phone number. The number typed into codeInput is checked for format,
 * then sent with LabelTask. ModifyPhoneSecondCallback posts PhoneSubmitTask on a non-null success,
 * or PhoneSubmitFailTask when the task holds a result after an error. ModifyPhoneCallback handles
 * an Account request the same way with PhoneVerifyTask and PhoneVerifyErrorTask.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Account;
import com.ixratia.api.LabelTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;

public class ModifyPhoneNumberActivity extends BaseFragmentActivity implements View.OnClickListener {
	private TextView tipText;
	private EditText newPhoneInput;
	/**
	 * The input that checkPhone reads the number from.
	 */
	EditText codeInput;
	private Dialog loadingDialog, confirmDialog;
	
	static {
		ELibrary.getLibrary().i1("MjI2NA==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_phone);
		setHeaderTitle(R.string.myself_phone_title);
		clearState();
		initListeners();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, ModifyPhoneNumberActivity.class));
	}

	private void clearState() {
		tipText = (TextView) findViewById(R.id.modify_phone_tip);
		codeInput = (EditText) findViewById(R.id.modify_phone_input);
	}
	
	private void initListeners() {
		findViewById(R.id.modify_phone_next).setOnClickListener(this);
	}
	
	/**
	 * A well-formed new number is first checked with the server (free to take?); PhoneSubmitTask
	 * then sends it the code.
	 */
	private void checkPhone() {
		String phone = codeInput.getText().toString().trim();
		// The number must be a 1 followed by 10 digits, 11 in all after trimming. "13800000000"
		// passes; "1380000000" (10 digits) and "+8613800000000" fail.
		if (!phone.matches("1\\d{10}")) {
			// An empty input gets its own message; any other mismatch gets the invalid-number one.
			showErrorMessage(getString(phone.isEmpty() ? R.string.login_phone_empty : R.string.login_phone_invalid));
			return;
		}
		LabelTask task = new LabelTask(this);
		task.setValues(phone, "");
		task.request(new ModifyPhoneSecondCallback(this, task));
	}
	
	@Override
	public void onClick(View v) {
		// Only the next button has this listener, so every click starts the check.
		checkPhone();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * The server's word on the number (taken, refused) stays on the screen under the input.
	 */
	final void sendCode(String phone) {
		tipText.setText(phone);
	}
	
	private void showConfirmDialog() {}
	
	/**
	 * Listener for an Account request. It reaches the activity through ContextHolder and posts
	 * nothing once getContext gives null.
	 */
	static final class ModifyPhoneCallback implements StatusListener {
		private ContextHolder contextHolder;
		Account account;
		
		static {
			ELibrary.getLibrary().i1("MjI2Mg==");
		}
		
		public ModifyPhoneCallback(ModifyPhoneNumberActivity activity, Account account) {
			contextHolder = new ContextHolder(activity);
			this.account = account;
		}
		
		@Override
		public void onError(Object result) {
			ModifyPhoneNumberActivity activity = (ModifyPhoneNumberActivity) contextHolder.getContext();
			if (activity != null) activity.uiHandler.post(new PhoneVerifyErrorTask(this));
		}
		
		@Override
		public void onSuccess(Object result) {
			ModifyPhoneNumberActivity activity = (ModifyPhoneNumberActivity) contextHolder.getContext();
			// A null result is treated like no answer: nothing is posted.
			if (result != null && activity != null) activity.uiHandler.post(new PhoneVerifyTask(this, activity));
		}
	}
	
	/**
	 * Listener for the LabelTask from checkPhone; it keeps the task in a package-visible field
	 * next to the holder.
	 */
	static final class ModifyPhoneSecondCallback implements StatusListener {
		private ContextHolder contextHolder;
		LabelTask task;
		
		static {
			ELibrary.getLibrary().i1("MjI2Mw==");
		}
		
		public ModifyPhoneSecondCallback(ModifyPhoneNumberActivity activity, LabelTask task) {
			contextHolder = new ContextHolder(activity);
			this.task = task;
		}
		
		@Override
		public void onError(Object result) {
			ModifyPhoneNumberActivity activity = (ModifyPhoneNumberActivity) contextHolder.getContext();
			// On error the fail task is posted only when task.result is not null; otherwise
			// nothing is posted.
			if (activity != null && task.result != null) activity.uiHandler.post(new PhoneSubmitFailTask(this, activity));
		}
		
		@Override
		public void onSuccess(Object result) {
			ModifyPhoneNumberActivity activity = (ModifyPhoneNumberActivity) contextHolder.getContext();
			if (result != null && activity != null) activity.uiHandler.post(new PhoneSubmitTask(this, activity));
		}
	}
}
