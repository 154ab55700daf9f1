/*
 * Demo merchant screen for trying the payment flow. onCreate loads the signing key from an asset
 * and builds the form in code. Each button builds fresh PayParams from the form and the chosen
 * environment, then asks PayUtils to start a payment, query the supported banks or clear a
 * binding. The payment result comes back through onNewIntent, or through onActivityResult, which
 * forwards to it, and is shown in a dialog.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import com.brilavia.asn1.Signer;
import com.brilavia.pay.PayOrder;
import com.brilavia.pay.PayParams;
import com.edog.ELibrary;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
	/**
	 * Receives the reply from queryBanks.
	 */
	PayCallback callback = new TestDemoCallback(this);
	private Button clearButton;
	private EditText nameInput;
	private EditText idInput;
	static {
		ELibrary.getLibrary().i1("");
	}

	/** Settings file holding the payment server's address for each of the three environments. */
	public static final String SETTINGS = "brilavia_demo";
	/** The app id the demo merchant is registered under at the payment server. */
	private static final String APP_ID = "BRILAVIA-DEMO";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// The key must be loaded before any button can build params; a read failure is
			// rethrown unchecked, so the screen fails to start rather than run without a key.
			Signer.loadKey(getAssets().open("81231007512002590.pem"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		initViews();
		initListeners();
		fillDefaults();
	}
	
	private void initViews() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		amountInput = input(layout, 900001, "金额");
		phoneInput = input(layout, 900002, "手机号");
		cardNoInput = input(layout, 900003, "银行卡号");
		nameInput = input(layout, 900004, "姓名");
		idInput = input(layout, 900005, "身份证号");
		RadioGroup env = new RadioGroup(this);
		testEnvRadio = radio(env, 900006, "测试");
		prodEnvRadio = radio(env, 900007, "生产");
		devEnvRadio = radio(env, 900008, "开发");
		layout.addView(env);
		payButton = button(layout, 900010, "支付");
		submitButton = button(layout, 900011, "支持的银行");
		clearButton = button(layout, 900012, "清除绑定");
		ScrollView scroll = new ScrollView(this);
		scroll.addView(layout);
		setContentView(scroll);
	}

	private EditText input(LinearLayout layout, int id, String hint) {
		EditText edit = new EditText(this);
		edit.setId(id);
		edit.setHint(hint);
		layout.addView(edit);
		return edit;
	}

	private RadioButton radio(RadioGroup group, int id, String text) {
		RadioButton radio = new RadioButton(this);
		radio.setId(id);
		radio.setText(text);
		group.addView(radio);
		return radio;
	}

	private Button button(LinearLayout layout, int id, String text) {
		Button button = new Button(this);
		button.setId(id);
		button.setText(text);
		layout.addView(button);
		return button;
	}
	
	private void initListeners() {
		// Each button has its own listener; these listeners call startPayment, queryBanks and
		// clearBinding here.
		payButton.setOnClickListener(new TestDemoFirstClickListener(this));
		submitButton.setOnClickListener(new TestDemoSecondClickListener(this));
		clearButton.setOnClickListener(new TestDemoThirdClickListener(this));
	}
	
	private void fillDefaults() {
		amountInput.setText("0.01");
		phoneInput.setText(phoneNo);
		cardNoInput.setText(cardNo);
		// Test is preselected; buildParams also falls back to "test" when neither of the other two
		// is checked.
		testEnvRadio.setChecked(true);
	}

	/** The demo order and merchant, sent to the server of the chosen environment. */
	PayParams buildParams() {
		// A new order number is made on every call, so every button press is a separate order: "D"
		// plus a 17-digit millisecond timestamp.
		orderNo = "D" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
		PayOrder order = new PayOrder();
		order.setOrderId(orderNo);
		order.setAmount(amountInput.getText().toString().trim());
		// The same amount string is used as the price, with quantity 1.
		order.setPrice(amountInput.getText().toString().trim());
		order.setQuantity("1");
		order.setOrderName("测试商品");
		order.setOrderDesc("快捷支付测试订单");
		order.setMerchantName("测试商户");
		// Characters 1 to 14 are the yyyyMMddHHmmss part of the order number, without the "D"
		// prefix and the milliseconds.
		order.setOrderDate(orderNo.substring(1, 15));
		String env = prodEnvRadio.isChecked() ? "prod" : devEnvRadio.isChecked() ? "dev" : "test";
		PayParams params = new PayParams();
		params.setActivity(this);
		params.setTargetClass(TestDemoActivity.class);
		params.setMerchantId(merchantId);
		params.setMerchantSecret(signKey);
		params.setMerchantIdForConfig(merchantId);
		params.setConfigSecret(signKey);
		params.setAppId(APP_ID);
		// The environment key selects the server address from the settings file; an unset key
		// gives an empty address.
		params.setServerUrl(getSharedPreferences(SETTINGS, MODE_PRIVATE).getString(env, ""));
		params.setOrder(order);
		// The card number goes in with its spaces removed, the same way the order form passes
		// plain digits in merchantNo.
		params.setMerchantNo(cardNoInput.getText().toString().replace(" ", ""));
		params.setAmount("");
		params.setCurrency("");
		params.setBody("");
		return params;
	}

	void startPayment() {
		PayUtils.prepareOrder(buildParams());
	}

	void queryBanks() {
		PayUtils.queryOrder(buildParams(), callback);
	}

	void clearBinding() {
		PayUtils.cleanOrder(buildParams());
		// The toast is shown as soon as cleanOrder returns.
		Toast.makeText(this, "已清除绑定", Toast.LENGTH_SHORT).show();
	}

	/** The result page comes back here: "payResult" is OrderInitializer.successCode or failureCode. */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see this result.
		setIntent(intent);
		if (intent.hasExtra("payResult")) {
			// A missing or unreadable code counts as failure; only successCode shows the paid
			// message, otherwise the returned message is appended.
			new AlertDialog.Builder(this).setTitle("支付结果")
					.setMessage(intent.getIntExtra("payResult", OrderInitializer.failureCode) == OrderInitializer.successCode
							? "支付成功" : "未支付：" + intent.getStringExtra("payMessage"))
					.setPositiveButton("确定", null).show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			// Routes results delivered by activity result to the same dialog as those delivered by
			// onNewIntent.
			onNewIntent(data);
		}
	}

	@Override
	public void onClick(View v) {
		// Starts a payment with freshly built params, like the pay button.
		startPayment();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}


	@Override
	protected void onPause() {
		super.onPause();
	}
  
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
