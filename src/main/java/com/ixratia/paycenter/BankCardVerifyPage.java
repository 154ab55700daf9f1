package com.ixratia.paycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.StoreInfo2;
import com.ixratia.paycenter.View.BankIdentifyEditText;

import org.json.JSONObject;

public class BankCardVerifyPage extends BaseFragmentActivity implements
		View.OnClickListener {
	private BankIdentifyEditText cardEdit;

	String orderId;
	String costFee;
	int businessType;

	StoreInfo2 verifyInfo;
	String phone;

	Button nextButton;

	JSONObject result;

	// native class setup through ELibrary
	static {
		ELibrary.getLibrary().i1("Mjg3OQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}

	private void clearState() {
	}

	private void bindListeners() {
	}

	@Override
	public void onClick(View v) {
	}

	private void submitVerify() {
	}

}
