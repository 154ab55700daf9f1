package com.ixratia.activity.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.model.PaymentOption;
import com.ixratia.third.RoundImageView;
import com.ixratia.third.slidemenu.SlidingFragmentActivity;
import com.ixratia.third.slidemenu.SlidingMenu;

/**
 * 首页
 */
public class ActivityIndex extends SlidingFragmentActivity implements View.OnClickListener  {
	private Fragment contentFragment;//主要内容
	private SlidingMenu slidingMenu;//左侧菜单
	// handler
	private Handler handler;
	// UI Components
	private RelativeLayout drawerLayout;// 左侧菜单项
	private RelativeLayout headerLayout;// 菜单头部
	/**
	 * Starts true, so the activity counts as running from construction on.
	 */
	private boolean isRunning = true;
	private RoundImageView avatarView;
	private Button loginButton;
	private TextView userNameText;
	private ImageView avatarImage;
	/**
	 * Starts false until the code sets it after login.
	 */
	private boolean isLoggedIn;//已经登录

	static {
		// Runs once at class initialization, before the home screen is first created.
		ELibrary.getLibrary().i1("MjE2OQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initState() {}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	private void handleIntent(Intent intent) {}

	private void restoreState(Bundle savedInstanceState) {}

	private void initViews() {}

	private void showUserInfo(PaymentOption account) {}

	private int getMenuPosition() {
		return 0;
	}

	private int getCurrentPosition() {
		return 0;
	}

	public void refreshMenu() {}

	private void loadUserAvatar() {}

	private void showLoginPage() {}

	public void toggleMenu() {}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Takes a cms_url, the same kind of value that ActivitySplash forwards to this screen as the
	 * "cms_url" extra.
	 */
	public void launch(Context activity, String cmsUrl) {}

	@Override
	public void onClick(View v) {}

}
