package com.ixratia.paycenter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;

public class ActivityPayCenter extends BaseFragmentActivity implements View.OnClickListener, TextProvider {
	private RelativeLayout weixinLayout;
	private CheckBox weixinBox;
	private RelativeLayout alipayLayout;
	private CheckBox alipayBox;
	private RelativeLayout quickPayLayout;
	private CheckBox quickPayBox;
	private RelativeLayout unionLayout;
	private CheckBox unionBox;
	private RelativeLayout creditLayout;
	private CheckBox creditBox;
	private RelativeLayout walletLayout;
	
	FragmentPayCenter payFragment;
	private Button confirmButton;
	
	private String orderId = "";
	private String costFee = "";
	private int selectedPayType;
	
	private boolean agreed = false;
	
	private boolean alipayEnabled = false;
	private boolean quickPayEnabled = false;
	private boolean weixinEnabled = false;
	private boolean unionEnabled = false;
	private boolean creditEnabled = false;
	
	private SharedPreferences prefs;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg3NQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	public boolean isCreditOnly() {
		return false;
	}

	@Override
	public String getOrderId() {
		return null;
	}

	@Override
	public void onClick(View v) {
	}
}
