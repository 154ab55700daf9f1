package com.ixratia.activity.myself;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.http.StatusListener;
import com.ixratia.model.CarConfig;

/**
 * User profile screen showing level, phone, ID, name, balance, coupon, email and company fields
 * from one CarConfig record.
 */
public class ActivityUser extends BaseFragmentActivity implements View.OnClickListener {
	private TextView levelText, phoneText, idText, nameText;
	private TextView balanceText, couponText, emailText, companyText;
	private ImageView avatarImage;
	/**
	 * Non-null from construction, so it exists before any load has run.
	 */
	private CarConfig user = new CarConfig();
	
	static {
		// Runs once, when the class is first initialized, before onCreate or start.
		ELibrary.getLibrary().i1("MjI1NQ==");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {}
	
	public static void start(Activity baseActivity) {}
	
	protected void clearState() {}
	
	@Override
	protected void onResume() {}
	
	@Override
	protected void onNewIntent(Intent intent) {}
	
	@Override
	protected void onDestroy() {}
	
	private void showUser(CarConfig user) {}
	
	protected void loadUser() {}
	
	final void refreshUser() {}
	
	@Override
	public void onClick(View v) {}
	
	private void bindViews() {}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {}
	
	@Override
	public void setLoading(boolean isLoading) {}
	
	/**
	 * Request callback that reaches the activity only through a ContextHolder. It also keeps the
	 * CarConfig passed when it was built.
	 */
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
		public void onError(Object result) {}
		
		@Override
		public void onSuccess(Object result) {}
	}
}
