/*
 * Last page of the phone change. It shows the new number from the "phone" extra inside a format
 * string, gives its button to PhoneSuccessClickListener, and on Back returns to ActivityUser.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.base.BaseFragmentActivity;

/**
 * 修改手机号成功页
 * 
 */
public class ModifyPhoneNumberSuccessActivity extends BaseFragmentActivity {
	private TextView phoneText;
	
	static {
		ELibrary.getLibrary().i1("MjI2NQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_phone_success);
		setHeaderTitle(R.string.myself_phone_title);
		phoneText = (TextView) findViewById(R.id.phone_success_text);
		phoneText.setText(getString(R.string.myself_phone_changed, getIntent().getStringExtra("phone")));
		findViewById(R.id.phone_success_button).setOnClickListener(new PhoneSuccessClickListener(this));
	}
	
	public static void start(Activity activity, String phone) {
		activity.startActivity(new Intent(activity, ModifyPhoneNumberSuccessActivity.class).putExtra("phone", phone));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Back leads to the user page, closing the change-phone steps above it.
	 */
	@Override
	public void onBackPressed() {
		// CLEAR_TOP closes the pages above an existing ActivityUser, and SINGLE_TOP hands that
		// page this intent in onNewIntent instead of creating a new one.
		startActivity(new Intent(this, ActivityUser.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		finish();
	}
}
