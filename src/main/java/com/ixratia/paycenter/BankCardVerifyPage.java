/*
 * First step of card payment. The user types a card number, and the next button sends it without
 * spaces through a Contact request whose reply goes to BankCardVerifyCallback. onCreate keeps the
 * order id, fee and business type from the intent in package-visible fields alongside the reply
 * and the typed number.
 */
package com.ixratia.paycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Contact;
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
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bank_card_verify_layout);
		setHeaderTitle(R.string.bank_card_verify_header);
		clearState();
		bindListeners();
	}

	private void clearState() {
		orderId = getIntent().getStringExtra("orderId");
		costFee = getIntent().getStringExtra("costFee");
		businessType = getIntent().getIntExtra("businessType", 0);
		cardEdit = (BankIdentifyEditText) findViewById(R.id.bank_card_number);
		nextButton = (Button) findViewById(R.id.bank_card_next);
	}

	private void bindListeners() {
		// The card field gets a validator built on this activity.
		cardEdit.setValidator(new BankCardVerifyButtonController(this));
	}

	@Override
	public void onClick(View v) {
		// Only the next button is acted on; clicks from any other view are ignored.
		if (v.getId() == R.id.bank_card_next) {
			submitVerify();
		}
	}

	private void submitVerify() {
		// the card number as shown (groups of four); its bank comes from the server
		phone = cardEdit.getText().toString();
		Contact request = new Contact(this);
		// For example, "6222 0000 1111" is sent as "622200001111", while phone keeps the spaced
		// form.
		request.setTitle(phone.replace(" ", ""));
		request.request(new BankCardVerifyCallback(this, request));
	}

}
