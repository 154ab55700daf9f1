/*
 * Changes the password from three inputs. The submit button is enabled only while all three inputs
 * are non-empty. A tap checks that the new password has at least 6 characters and matches the
 * confirmation, then sends the old and new values through Search.changePassword to
 * UserChangePasswordCallback. Any problem is shown in hintText.
 */
package com.ixratia.activity.myself;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Search;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.utils.EditTextWithDel;

public class ActivityUserChangePassword extends BaseFragmentActivity implements TextWatcher, View.OnClickListener {
	private EditTextWithDel oldPasswordInput, newPasswordInput, confirmPasswordInput;
	private TextView hintText;
	
	static {
		ELibrary.getLibrary().i1("MjI1Ng==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_change_password);
		setHeaderTitle(R.string.myself_change_password);
		clearState();
		// initListeners uses the views that clearState found, so it must run second.
		initListeners();
	}

	protected void clearState() {
		oldPasswordInput = (EditTextWithDel) findViewById(R.id.change_pwd_old);
		newPasswordInput = (EditTextWithDel) findViewById(R.id.change_pwd_new);
		confirmPasswordInput = (EditTextWithDel) findViewById(R.id.change_pwd_confirm);
		hintText = (TextView) findViewById(R.id.change_pwd_hint);
	}
	
	protected void initListeners() {
		oldPasswordInput.addTextChangedListener(this);
		newPasswordInput.addTextChangedListener(this);
		confirmPasswordInput.addTextChangedListener(this);
		findViewById(R.id.change_pwd_submit).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		if (checkInput()) submit();
	}
	
	private boolean checkInput() {
		String password = newPasswordInput.getText().toString();
		// The length is counted in chars: "abc12" is 5 and is refused. The old password is not
		// checked here.
		if (password.length() < 6) {
			hintText.setText(R.string.signup_password_short);
			return false;
		}
		if (!password.equals(confirmPasswordInput.getText().toString())) {
			hintText.setText(R.string.signup_password_differ);
			return false;
		}
		// Clears an earlier hint once the input passes.
		hintText.setText("");
		return true;
	}
	
	private void submit() {
		Search search = new Search(this);
		search.changePassword(oldPasswordInput.getText().toString(), newPasswordInput.getText().toString());
		search.request(new UserChangePasswordCallback(this));
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}
	
	@Override
	public void afterTextChanged(Editable s) {
		// This watcher is added to all three fields, so the button state is recomputed after any
		// edit in any of them.
		findViewById(R.id.change_pwd_submit).setEnabled(oldPasswordInput.length() > 0 && newPasswordInput.length() > 0
				&& confirmPasswordInput.length() > 0);
	}
}
