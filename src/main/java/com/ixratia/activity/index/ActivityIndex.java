/*
 * Hosts the home screen inside a sliding menu: FragmentMain fills the content, and
 * FragmentLeftMenu plus a header with avatar, name and login button fill the menu. Each resume
 * refreshes the header from the login state, fetching the account through IndexData when signed
 * in. It then offers either an optional update or, once the week stored by the splash has passed,
 * a rating prompt. A cms_url extra, from the launch intent or a new one, is routed through
 * SchemeRouter once. Back closes an open menu before it leaves the screen.
 */
package com.ixratia.activity.index;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.myself.ActivityMySelfHome;
import com.ixratia.api.IndexData;
import com.ixratia.application.ZuCheApp;
import com.ixratia.image.GlobalImageLoader;
import com.ixratia.model.PaymentOption;
import com.ixratia.third.RoundImageView;
import com.ixratia.third.slidemenu.SlidingFragmentActivity;
import com.ixratia.third.slidemenu.SlidingMenu;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.utils.SchemeRouter;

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
	 * False between onPause and onResume.
	 */
	private boolean isRunning = true;
	private RoundImageView avatarView;
	private Button loginButton;
	private TextView userNameText;
	private ImageView avatarImage;
	/**
	 * The login state seen by the previous refreshMenu; a change from false to true triggers the
	 * order check once.
	 */
	private boolean isLoggedIn;//已经登录
	ZuCheApp app;

	static {
		ELibrary.getLibrary().i1("MjE2OQ==");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content and menu layouts are set first so getSlidingMenu and findViewById can find
		// their views; handleIntent runs last, once the screen is built.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index_layout);
		setBehindContentView(R.layout.activity_index_menu_layout);
		initState();
		restoreState(savedInstanceState);
		initViews();
		handleIntent(getIntent());
	}

	private void initState() {
		app = ZuCheApp.getInstance();
		slidingMenu = getSlidingMenu();
		// The menu covers four fifths of the screen width, for example 864 px on a display 1080 px
		// wide.
		slidingMenu.setBehindWidth(getMenuPosition());
		slidingMenu.setOnOpenedListener(new ActivityIndexMenuListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		isRunning = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isRunning = true;
		// The header is refreshed on every return, so a login or logout made on another screen
		// shows here.
		refreshMenu();
		// an update the server offers without forcing it (ApiRequest shows only the forced ones)
		PaymentOption update = app.orderInfo;
		// The update dialog appears only for an offer that is enabled, has selected set to false,
		// and whose subtitle differs from the version stored as ignored.
		if (update != null && update.enabled && !update.selected
				&& !update.subtitle.equals(PreferenceUtils.getString("ignored_version", ""))) {
			new AlertDialog.Builder(this).setTitle(update.icon)
					.setPositiveButton(R.string.action_update, new ActivityIndexClickListener(this))
					.setNeutralButton(R.string.index_update_ignore, new ActivityIndexNeutralClickListener(this))
					.setNegativeButton(R.string.index_update_later, new ActivityIndexDismissClickListener(this))
					.setOnDismissListener(new ActivityIndexDismissListener(this)).show();
		} else if (!PreferenceUtils.getBoolean("is_show_evaluate", true) && System.currentTimeMillis()
				- PreferenceUtils.getLong("first_checktime", 0L) >= PreferenceUtils.getLong("one_week_time", 604800000L)) {
			// a week after the install or update, once: rate the app now, or be asked again a week later
			PreferenceUtils.putLong("first_checktime", System.currentTimeMillis());
			// The else branch needs is_show_evaluate to be false, and it defaults to true, so the
			// prompt waits until the splash writes false after a version change. Only rate-now has
			// a listener here; later just closes the dialog, and the reset check time brings the
			// prompt back a week on.
			new AlertDialog.Builder(this).setMessage(R.string.index_rate_message)
					.setPositiveButton(R.string.index_rate_now, new ActivityIndexDialogClickListener(this))
					.setNegativeButton(R.string.index_update_later, null).show();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent, the same one handleIntent is about
		// to process.
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		// cms_url comes from the splash, which copies it over from its own launch intent.
		String cmsUrl = intent.getStringExtra("cms_url");
		if (!TextUtils.isEmpty(cmsUrl)) {
			// handled once: a recreated screen must not open the link again
			intent.removeExtra("cms_url");
			launch(this, cmsUrl);
		}
	}

	/**
	 * After recreation the fragment manager has already restored the content fragment, so it is
	 * reused. On a first start, or if none is found, fresh content and menu fragments are placed
	 * in one transaction.
	 */
	private void restoreState(Bundle savedInstanceState) {
		FragmentManager fm = getSupportFragmentManager();
		if (savedInstanceState != null) {
			contentFragment = fm.findFragmentById(R.id.index_content);
		}
		if (contentFragment == null) {
			contentFragment = new FragmentMain();
			fm.beginTransaction().replace(R.id.index_content, contentFragment)
					.replace(R.id.index_menu_frame, new FragmentLeftMenu()).commit();
		}
	}

	private void initViews() {
		drawerLayout = (RelativeLayout) findViewById(R.id.index_drawer);
		headerLayout = (RelativeLayout) findViewById(R.id.index_menu_header);
		avatarView = (RoundImageView) findViewById(R.id.index_menu_avatar);
		loginButton = (Button) findViewById(R.id.index_menu_login);
		userNameText = (TextView) findViewById(R.id.index_menu_name);
		avatarImage = (ImageView) findViewById(R.id.index_avatar);
		headerLayout.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		avatarImage.setOnClickListener(this);
	}

	/**
	 * Shows the account's name, or its subtitle when the name is empty. It keeps the icon URL in
	 * the avatar's tag for loadUserAvatar to read.
	 */
	void showUserInfo(PaymentOption account) {
		userNameText.setText(TextUtils.isEmpty(account.name) ? account.subtitle : account.name);
		avatarView.setTag(account.icon);
		loadUserAvatar();
	}

	/** The menu's width: how far the content moves aside when it opens. */
	private int getMenuPosition() {
		return getResources().getDisplayMetrics().widthPixels * 4 / 5;
	}

	/** Where the content sits now: aside while the menu shows, else at 0. */
	private int getCurrentPosition() {
		return slidingMenu.isMenuShowing() ? getMenuPosition() : 0;
	}

	public void refreshMenu() {
		// Signed in: the name shows, falling back to the phone number, and IndexData fetches the
		// account. Signed out: the login button shows and the avatar goes back to the default
		// picture.
		boolean loggedIn = app.isLoggedIn();
		loginButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
		userNameText.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
		if (loggedIn) {
			userNameText.setText(TextUtils.isEmpty(app.getLoginName()) ? app.getLoginTel() : app.getLoginName());
			IndexData data = new IndexData(this);
			data.request(new ActivityIndexCallback(this, data));
		} else {
			// A null tag makes loadUserAvatar fall back to the default picture.
			avatarView.setTag(null);
			loadUserAvatar();
		}
		// just signed in: the home checks the user's orders
		if (loggedIn && !isLoggedIn && contentFragment instanceof FragmentMain) {
			((FragmentMain) contentFragment).refreshContent();
		}
		// Stored last, so the next call can tell a fresh sign-in from an unchanged state.
		isLoggedIn = loggedIn;
	}

	private void loadUserAvatar() {
		// The tag is the only carrier of the avatar URL. The menu avatar and the title-bar avatar
		// always show the same picture.
		String url = (String) avatarView.getTag();
		if (TextUtils.isEmpty(url)) {
			avatarView.setImageResource(R.drawable.index_avatar_default);
			avatarImage.setImageResource(R.drawable.index_avatar_default);
		} else {
			GlobalImageLoader.getInstance().displayImage(this, url, R.drawable.index_avatar_default, R.drawable.index_avatar_default, avatarView);
			GlobalImageLoader.getInstance().displayImage(this, url, R.drawable.index_avatar_default, R.drawable.index_avatar_default, avatarImage);
		}
	}

	private void showLoginPage() {
		startActivity(new Intent(this, ActivityLogin.class));
	}

	public void toggleMenu() {
		toggle();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open menu (position not 0) and leaves the screen only when the
		// content is in place.
		if (getCurrentPosition() != 0) {
			showContent();
		} else {
			super.onBackPressed();
		}
	}

	public void launch(Context activity, String cmsUrl) {
		SchemeRouter.getInstance(activity).handleDeepLink(cmsUrl);
	}

	@Override
	public void onClick(View v) {
		// The title-bar avatar opens or closes the menu. The login button goes to login, and so
		// does the header while signed out; the header opens my pages while signed in.
		if (v == avatarImage) {
			toggleMenu();
		} else if (v == loginButton || !isLoggedIn) {
			showLoginPage();
		} else {
			startActivity(new Intent(this, ActivityMySelfHome.class));
		}
	}

}
