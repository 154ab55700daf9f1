/*
 * Edits the user's name and gender. initData fills the inputs from the "MySelfHomeEntry" profile
 * and builds one EditUserRecord per gender string. Tapping the gender text opens a picker whose
 * choice goes to EditUserCompletionListener; any other click submits. submit trims the name,
 * refuses an empty one and sends name and gender through Search.updateInfo. EditUserCallback then
 * posts EditUserUpdateTask on success or EditUserRefreshTask on error to uiHandler.
 */
package com.ixratia.activity.myself;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.ixratia.model.BaseModel;
import com.ixratia.model.CarConfig;

import java.util.ArrayList;

public class EditUserActivity extends BaseFragmentActivity implements View.OnClickListener {
	private EditText nameInput, phoneInput;
	TextView genderText;
	private String[] options;
	/**
	 * Runs parallel to options: picker row i maps to items.get(i), so both lists must come from
	 * the same array in the same order.
	 */
	private ArrayList<BaseModel> items = new ArrayList<BaseModel>();
	
	static {
		ELibrary.getLibrary().i1("MjI1OQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_user);
		setHeaderTitle(R.string.myself_edit_user_title);
		clearState();
		// initData writes into the views, so clearState has to find them first.
		initData();
	}
	
	private void clearState() {
		nameInput = (EditText) findViewById(R.id.edit_user_name);
		phoneInput = (EditText) findViewById(R.id.edit_user_phone);
		genderText = (TextView) findViewById(R.id.edit_user_gender);
		genderText.setOnClickListener(this);
		findViewById(R.id.edit_user_submit).setOnClickListener(this);
	}
	
	/**
	 * The profile the user page sent, and the genders to pick from.
	 */
	private void initData() {
		options = getResources().getStringArray(R.array.myself_genders);
		for (String option : options) {
			EditUserRecord record = new EditUserRecord();
			record.description = option;
			items.add(record);
		}
		CarConfig user = (CarConfig) getIntent().getSerializableExtra("MySelfHomeEntry");
		if (user != null) {
			nameInput.setText(user.userName);
			phoneInput.setText(user.mobile);
			// The mobile is only displayed in phoneInput; submit does not send it.
			genderText.setText(user.gender);
		}
	}

	private void showPicker() {
		final EditUserCompletionListener listener = new EditUserCompletionListener(this);
		new AlertDialog.Builder(this).setItems(options, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the picked row, e.g. 1 for the second gender string. onResult receives
				// that row's record, and onComplete is called right after it.
				listener.onResult(items.get(which));
				listener.onComplete();
			}
		}).show();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Apart from genderText, only the submit button has this listener, so every other click is
		// a submit.
		if (v == genderText) {
			showPicker();
		} else {
			submit();
		}
	}
	private String formatValue(String Value) {
		// A null value becomes an empty string; "  abc  " becomes "abc".
		return Value == null ? "" : Value.trim();
	}
	
	private void submit() {
		String name = formatValue(nameInput.getText().toString());
		if (name.isEmpty()) {
			showErrorMessage(getString(R.string.signup_name_empty));
			return;
		}
		Search search = new Search(this);
		search.updateInfo(name, formatValue(genderText.getText().toString()));
		search.request(new EditUserCallback(this, search));
	}
	
	static final class EditUserCallback implements StatusListener {
		private ContextHolder contextHolder;
		Search search;
		
		static {
			ELibrary.getLibrary().i1("MjI1OA==");
		}
		
		public EditUserCallback(EditUserActivity activity, Search search) {
			contextHolder = new ContextHolder(activity);
			this.search = search;
		}
		
		@Override
		public void onError(Object result) {
			EditUserActivity activity = (EditUserActivity) contextHolder.getContext();
			if (activity != null) activity.uiHandler.post(new EditUserRefreshTask(this));
		}
		
		@Override
		public void onSuccess(Object result) {
			EditUserActivity activity = (EditUserActivity) contextHolder.getContext();
			// Success needs a non-null result, while onError posts its task whatever the result
			// is.
			if (result != null && activity != null) activity.uiHandler.post(new EditUserUpdateTask(this, activity));
		}
	}
	
	public static class EditUserRecord extends BaseModel {
	}
}
