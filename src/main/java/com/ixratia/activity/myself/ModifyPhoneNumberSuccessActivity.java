package com.ixratia.activity.myself;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

/**
 * 修改手机号成功页
 * 
 */
public class ModifyPhoneNumberSuccessActivity extends BaseFragmentActivity {
	/**
	 * Shows the phone number passed to start. The back press is overridden on this screen.
	 */
	private TextView phoneText;
	
	static {
		// Runs once, when the class is first initialized.
		ELibrary.getLibrary().i1("MjI2NQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {}
	
	public static void start(Activity activity, String phone) {}
	
	@Override
	protected void onDestroy() {}

	@Override
	public void onBackPressed() {}
}
