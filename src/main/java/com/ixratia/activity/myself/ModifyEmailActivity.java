/*
 * Edits the user's email. The current address from the "email" extra fills the input. A tap checks
 * the trimmed text against a pattern: a mismatch shows a hint, otherwise Search.updateEmail sends
 * it. ModifyEmailCallback posts EmailUpdateTask to uiHandler on a non-null success, or
 * EmailUpdateErrorTask on error.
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
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;

/**
 * 修改邮箱页面
 * 
 */
public class ModifyEmailActivity extends BaseFragmentActivity implements View.OnClickListener {
	private EditText emailInput;
	private TextView statusText;
	private String email;
	
	static {
		ELibrary.getLibrary().i1("MjI2MQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_email);
		setHeaderTitle(R.string.myself_email_title);
		clearState();
		loadEmail();
	}
	
	public static void start(Activity activity, String email) {
		// A null email leaves the extra null, and the input then stays empty.
		activity.startActivity(new Intent(activity, ModifyEmailActivity.class).putExtra("email", email));
	}

	private void clearState() {
		emailInput = (EditText) findViewById(R.id.modify_email_input);
		statusText = (TextView) findViewById(R.id.modify_email_status);
		findViewById(R.id.modify_email_submit).setOnClickListener(this);
	}
	
	private void loadEmail() {
		email = getIntent().getStringExtra("email");
		emailInput.setText(email);
	}
	
	private void submit() {
		Search search = new Search(this);
		search.updateEmail(emailInput.getText().toString().trim());
		search.request(new ModifyEmailCallback(this, search));
	}
	
	@Override
	public void onClick(View v) {
		// Only the submit button has this listener, so every click goes through the check.
		checkEmail();
	}
	
	private void checkEmail() {
		if (!emailInput.getText().toString().trim().matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
			statusText.setText(R.string.myself_email_invalid);
			return;
		}
		// Clears an earlier hint before sending.
		statusText.setText("");
		submit();
	}
	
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
		public void onError(Object result) {
			ModifyEmailActivity activity = (ModifyEmailActivity) contextHolder.getContext();
			if (activity != null) activity.uiHandler.post(new EmailUpdateErrorTask(this));
		}
		
		@Override
		public void onSuccess(Object result) {
			ModifyEmailActivity activity = (ModifyEmailActivity) contextHolder.getContext();
			if (result != null && activity != null) activity.uiHandler.post(new EmailUpdateTask(this, activity));
		}
	}
}
