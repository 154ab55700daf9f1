/*
 * Shows the signed-in user's profile and sends taps on its rows to the edit pages, the password
 * page or a logout prompt. The profile is first taken from the "MySelfHomeEntry" extra when
 * present, then loadUser asks Profile for fresh data. UserUpdateCallback reaches the activity
 * through ContextHolder, stores the CarConfig it was built with as the page's user and posts
 * UserRefreshTask to uiHandler. onResume reloads once whenever the "update" preference flag has
 * been set.
 */
package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Profile;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.widget.CustomDialog;

public class ActivityUser extends BaseFragmentActivity implements View.OnClickListener {
	private TextView levelText, phoneText, idText, nameText;
	private TextView balanceText, couponText, emailText, companyText;
	private ImageView avatarImage;
	/**
	 * Starts as an empty CarConfig so onClick can pass user and user.email to the edit pages
	 * before any data has arrived.
	 */
	private CarConfig user = new CarConfig();
	
	static {
		ELibrary.getLibrary().i1("MjI1NQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);
		setHeaderTitle(R.string.myself_user_title);
		bindViews();
		// Shown at once so the page is filled while the request from loadUser is still running.
		CarConfig entry = (CarConfig) getIntent().getSerializableExtra("MySelfHomeEntry");
		if (entry != null) {
			user = entry;
			showUser(user);
		}
		loadUser();
	}
	
	public static void start(Activity baseActivity) {
		baseActivity.startActivity(new Intent(baseActivity, ActivityUser.class));
	}
	
	protected void clearState() {}
	
	@Override
	protected void onResume() {
		super.onResume();
		// an edit page changed the profile: read it again
		if (PreferenceUtils.getBoolean("update", false)) {
			// The flag is cleared before loading, so a later onResume without a new edit does not
			// reload again.
			PreferenceUtils.putBoolean("update", false);
			loadUser();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls see the newest intent, for example when
		// ModifyPhoneNumberSuccessActivity brings this page back with FLAG_ACTIVITY_SINGLE_TOP.
		setIntent(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	private void showUser(CarConfig user) {
		// Most rows fill a format string resource with one profile field; levelText and
		// companyText show their field unformatted.
		nameText.setText(getString(R.string.myself_user_name, user.userName));
		levelText.setText(user.level);
		phoneText.setText(getString(R.string.myself_user_phone, user.mobile));
		idText.setText(getString(R.string.myself_user_id, user.identification));
		emailText.setText(getString(R.string.myself_user_email, user.email));
		companyText.setText(user.company);
		balanceText.setText(getString(R.string.myself_user_balance, user.balance));
		couponText.setText(getString(R.string.myself_user_coupon, user.voucherCount));
	}
	
	protected void loadUser() {
		Profile profile = new Profile(this);
		// The callback is given profile.getUser() now and stores that object as the page's user on
		// success; the result it receives is only checked for null.
		profile.request(new UserUpdateCallback(this, profile.getUser()));
	}
	
	final void refreshUser() {
		showUser(user);
	}
	
	@Override
	public void onClick(View v) {
		// The three texts are matched by identity and the password row by id. Of the views
		// bindViews registers, only the logout row is left, so the final branch opens the logout
		// confirmation.
		if (v == nameText) {
			startActivity(new Intent(this, EditUserActivity.class).putExtra("MySelfHomeEntry", user));
		} else if (v == emailText) {
			ModifyEmailActivity.start(this, user.email);
		} else if (v == phoneText) {
			ModifyPhoneNumberActivity.start(this);
		} else if (v.getId() == R.id.user_change_password) {
			startActivity(new Intent(this, ActivityUserChangePassword.class));
		} else {
			new CustomDialog.Builder(this).setMessageRes(R.string.myself_logout_confirm)
					.setPositiveButtonRes(R.string.action_yes, new UserDialogListener(this))
					.setNegativeButtonRes(R.string.action_no, new UserDialogCancelListener(this)).create().show();
		}
	}
	
	private void bindViews() {
		avatarImage = (ImageView) findViewById(R.id.user_avatar);
		nameText = (TextView) findViewById(R.id.user_name);
		levelText = (TextView) findViewById(R.id.user_level);
		phoneText = (TextView) findViewById(R.id.user_phone);
		idText = (TextView) findViewById(R.id.user_id_number);
		emailText = (TextView) findViewById(R.id.user_email);
		companyText = (TextView) findViewById(R.id.user_company);
		balanceText = (TextView) findViewById(R.id.user_balance);
		couponText = (TextView) findViewById(R.id.user_coupon);
		nameText.setOnClickListener(this);
		phoneText.setOnClickListener(this);
		emailText.setOnClickListener(this);
		findViewById(R.id.user_change_password).setOnClickListener(this);
		findViewById(R.id.user_logout).setOnClickListener(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void setLoading(boolean isLoading) {}
	
	static final class UserUpdateCallback implements StatusListener {
		private ContextHolder contextHolder;
		private CarConfig user;
		
		static {
			ELibrary.getLibrary().i1("MjI1NA==");
		}
		
		public UserUpdateCallback(ActivityUser activity, CarConfig user) {
			contextHolder = new ContextHolder(activity);
			this.user = user;
		}
		
		@Override
		public void onError(Object result) {
			// the request has shown the server's message
		}
		
		@Override
		public void onSuccess(Object result) {
			ActivityUser activity = (ActivityUser) contextHolder.getContext();
			// Nothing happens when the result is null or the holder no longer gives an activity.
			if (result == null || activity == null) return;
			// Stored before posting, so the posted task sees the new profile.
			activity.user = user;
			activity.uiHandler.post(new UserRefreshTask(this, activity));
		}
	}
}
