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

/**
 * Also a ValueChangeListener, so it gets state changes as a boolean plus an id.
 */
public class ActivityUserOtherInfo extends BaseFragmentActivity implements View.OnClickListener,
		ValueChangeListener {

	private com.ixratia.model.Order order;

	private TextView titleView;
	private EditText nameInput;
	/**
	 * Male and female form one choice pair; yes and no below form another.
	 */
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
	/**
	 * Three independent checkboxes; nothing here links their states.
	 */
	private CheckBox firstCheckBox;
	private CheckBox secondCheckBox;
	private CheckBox thirdCheckBox;

	static {
		ELibrary.getLibrary().i1("MjA2Ng==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

	}

	private void clearState() {

	}

	private void submitInfo() {

	}

	private void bindData() {

	}

	/**
	 * Returns whether the form input passes its checks.
	 */
	private boolean checkInput() {
		return false;
	}


	private void resetForm() {

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	@Override
	public void onClick(View v) {

	}

	/**
	 * b carries the new state and id identifies the source of the change.
	 */
	@Override
	public void onValueChanged(boolean b, int id) {

	}
}
