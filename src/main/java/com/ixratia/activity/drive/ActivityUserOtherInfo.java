/*
 * Passenger details step. onCreate reads the Order, binds the name, the gender buttons, the phone
 * and the submit button, and prefills name and phone from the signed-in account. It also registers
 * a UseOtherInfoAction under the shared booking flow id. Submit runs checkInput, and only on
 * success does submitInfo write name, gender and phone into the order and open
 * ActivityConfirmOrder. The two SzRadioButtons are paired through onValueChanged.
 */
package com.ixratia.activity.drive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.R;

public class ActivityUserOtherInfo extends BaseFragmentActivity implements View.OnClickListener,
		ValueChangeListener {

	private com.ixratia.model.Order order;

	private TextView titleView;
	private EditText nameInput;
	private SzRadioButton maleButton;
	private SzRadioButton femaleButton;
	private LinearLayout optionLayout;
	private EditText idNumberInput;
	private EditText phoneInput;
	private EditText emailInput;
	private EditText addressInput;
	private SzRadioButton yesButton;
	private SzRadioButton noButton;
	private EditText emergencyInput;
	private EditText remarkInput;
	private Button submitButton;
	
	private LinearLayout nameLayout;
	private LinearLayout genderLayout;
	private LinearLayout idLayout;
	private LinearLayout phoneLayout;
	private LinearLayout carryLayout;
	private LinearLayout emergencyLayout;
	private LinearLayout extraLayout;
	private RelativeLayout cityLayout;
	private RelativeLayout districtLayout;
	private RelativeLayout dateLayout;
	private RelativeLayout addressLayout;
	private CheckBox firstCheckBox;
	private CheckBox secondCheckBox;
	private CheckBox thirdCheckBox;

	static {
		ELibrary.getLibrary().i1("MjA2Ng==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_other_info_layout);
		order = (com.ixratia.model.Order) getIntent().getSerializableExtra("order");
		clearState();
		bindData();
		app.addCallback(ActivityDrivingDai.FLOW_ID, new UseOtherInfoAction(this));
	}

	private void clearState() {
		titleView = (TextView) findViewById(R.id.user_other_title);
		nameInput = (EditText) findViewById(R.id.user_other_name);
		maleButton = (SzRadioButton) findViewById(R.id.user_other_male);
		femaleButton = (SzRadioButton) findViewById(R.id.user_other_female);
		phoneInput = (EditText) findViewById(R.id.user_other_phone);
		submitButton = (Button) findViewById(R.id.user_other_submit);
		submitButton.setOnClickListener(this);
	}

	private void submitInfo() {
		order.driver.name = nameInput.getText().toString().trim();
		// Gender is stored as the display text of a string resource, not as a code. Anything other
		// than male checked counts as female.
		order.driver.gender = getString(maleButton.isChecked() ? R.string.user_other_male : R.string.user_other_female);
		order.phone = phoneInput.getText().toString().trim();
		startActivity(new Intent(this, ActivityConfirmOrder.class).putExtra("order", order));
	}

	private void bindData() {
		// The signed-in user rides unless another passenger is typed in.
		nameInput.setText(app.getLoginName());
		phoneInput.setText(app.getLoginTel());
	}

	private boolean checkInput() {
		if (nameInput.getText().toString().trim().length() == 0) {
			showToastResource(R.string.user_other_name_empty);
			return false;
		}
		// The trimmed phone must be 11 digits starting with 1, e.g. "12345678901" passes, while
		// "1234567890" (10 digits) and "+12345678901" fail.
		if (!phoneInput.getText().toString().trim().matches("1\\d{10}")) {
			showToastResource(R.string.user_other_phone_wrong);
			return false;
		}
		return true;
	}


	private void resetForm() {

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	@Override
	public void onClick(View v) {
		// Only the submit button is handled. On invalid input checkInput has already shown a
		// toast, and the screen stays.
		if (v == submitButton && checkInput()) {
			submitInfo();
		}
	}

	@Override
	public void onValueChanged(boolean b, int id) {
		if (id == R.id.user_other_male) {
			// Checking one button unchecks the other, and unchecking one checks the other, so the
			// pair acts as a radio group. SzRadioButton.setChecked only updates its flag and icon
			// and does not call back here, so there is no loop.
			femaleButton.setChecked(!b);
		} else if (id == R.id.user_other_female) {
			maleButton.setChecked(!b);
		}
	}
}
