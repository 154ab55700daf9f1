package com.ixratia.activity.myself;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;

/**
 * 修改邮箱页面
 * 
 */
public class ModifyEmailActivity extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * The current email arrives as the start argument. emailInput holds what the user types.
	 */
	private EditText emailInput;
	private TextView statusText;
	private String email;
	
	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MjI2MQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {}
	
	/**
	 * Entry point; callers supply the email value the screen opens with.
	 */
	public static void start(Activity activity, String email) {}

	private void clearState() {}
	
	private void loadEmail() {}
	
	private void submit() {}
	
	@Override
	public void onClick(View v) {}
	
	private void checkEmail() {}
	
	/**
	 * Request callback that reaches the activity only through a ContextHolder. It keeps the Search
	 * task it was built with.
	 */
	static final class ModifyEmailCallback implements StatusListener {
		private ContextHolder contextHolder;
		Search search;
		
		static {
			ELibrary.getLibrary().i1("MjI2MA==");
		}
		
		public ModifyEmailCallback(ModifyEmailActivity activity, Search search) {
			contextHolder = new ContextHolder(activity);
			this.search = search;
		}
		
		@Override
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
}
