package com.ixratia.activity.myself;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.edog.ELibrary;
import com.ixratia.api.Account;
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.widget.CodeButton;

/**
 * 修改手机号验证原有手机号
 * 
 */
public class ModifyPhoneNumberVerifyActivity extends BaseFragmentActivity implements View.OnClickListener,
		CodeButton.TickListener {
	/**
	 * Number being verified, as passed to start. Unlike the other fields it is package-visible.
	 */
	String phone;
	/**
	 * Reports its countdown to this activity through onTick.
	 */
	private CodeButton codeButton;
	private EditText codeInput;
	
	static {
		// Runs once, when the class is first initialized, before onCreate or start.
		ELibrary.getLibrary().i1("MjI2OA==");
	}
	
	public static void start(Activity activity, String phone) {}
	
	@Override
	protected void onDestroy() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {}

	private void clearState() {}
	
	private void initListeners() {}
	
	private void submit() {}

	@Override
	public void onClick(View v) {}
	
	/**
	 * Called by the code button on each tick with the seconds value.
	 */
	@Override
	public void onTick(int seconds) {}
	
	private void requestCode() {}
	
	/**
	 * Callback for the Search request. It holds the activity only through a ContextHolder.
	 */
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
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
	
	/**
	 * Callback for the Account request. It holds the activity only through a ContextHolder.
	 */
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
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
}
