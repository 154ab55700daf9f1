package com.brilavia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.edog.ELibrary;

public class TestDemoActivity extends Activity implements View.OnClickListener {
	
	private EditText amountInput;
	private EditText phoneInput;
	private RadioButton testEnvRadio;
	private RadioButton prodEnvRadio;
	private RadioButton devEnvRadio;
	private EditText cardNoInput;
	private Button payButton;
	private Button submitButton;
	private String orderNo = "" ;
	private String merchantId = "12346";
	private String cardNo = "";
	private String phoneNo = "";
	private String signKey = "";
	PayCallback callback = new TestDemoCallback(this);
	private Button clearButton;
	private EditText nameInput;
	private EditText idInput;
	static {
		ELibrary.getLibrary().i1("");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	}
	
	private void initViews() {
	}
	
	private void initListeners() {
	}
	
	private void fillDefaults() {
	}
	
	private void startPayment() {
	}

	@Override
	protected void onNewIntent(Intent intent) {
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onStop() {
	}


	@Override
	protected void onPause() {
	}
  
	@Override
	protected void onStart() {
	}

	@Override
	protected void onResume() {
	}
}
