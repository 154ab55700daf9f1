package com.ixratia.activity.myself;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.Account;
import com.ixratia.api.LabelTask;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;

/**
 * Screen for entering a new phone number and its code. It uses two dialogs: one while loading and
 * one to confirm.
 */
public class ModifyPhoneNumberActivity extends BaseFragmentActivity implements View.OnClickListener {
	private TextView tipText;
	private EditText newPhoneInput;
	EditText codeInput;
	private Dialog loadingDialog, confirmDialog;
	
	static {
		// Runs once, when the class is first initialized, before onCreate or start.
		ELibrary.getLibrary().i1("MjI2NA==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {}
	
	@Override
	protected void onResume() {}
	
	public static void start(Activity activity) {}

	private void clearState() {}
	
	private void initListeners() {}
	
	private void checkPhone() {}
	
	@Override
	public void onClick(View v) {}
	
	@Override
	protected void onDestroy() {}

	final void sendCode(String phone) {}
	
	private void showConfirmDialog() {}
	
	/**
	 * Callback for the Account request. It holds the activity only through a ContextHolder, never
	 * directly.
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
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
	
	/**
	 * Second callback, this one for the LabelTask request. It holds the activity the same way,
	 * through a ContextHolder.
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
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
}
