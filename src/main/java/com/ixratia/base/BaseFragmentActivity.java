/*
 * Base activity for screens. setContentView wraps every layout in a shared base layout holding a
 * fragment container and a loading overlay. Toasts, alerts, loading changes and fragment swaps are
 * posted as small Runnables to a main-thread handler, so they may be requested from any thread.
 * The active flag, set by onResume and cleared by onPause, lets the posted toasts and alerts skip
 * themselves while the screen is in the background. onCreate must run before any show or fragment
 * call because it creates uiHandler and fragmentManager, and onDestroy drops every post still
 * pending.
 */
package com.ixratia.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.inputmethod.InputMethodManager;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;
import com.ixratia.widget.CustomDialog;
import com.ixratia.widget.InputKeyboardCoverRLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseFragmentActivity extends FragmentActivity implements InputKeyboardCoverRLayout.OnKeyboardChangeListener {
	
	public Context context;
	public FragmentManager fragmentManager;
	public InputKeyboardCoverRLayout keyboardCoverLayout;
	public InputMethodManager inputMethodManager;
	public ActivityHandler uiHandler = null;
	/**
	 * Read from the application singleton when the activity object is constructed, which happens
	 * after the Application's onCreate has set it.
	 */
	public ZuCheApp app = ZuCheApp.getInstance();
	private TelephonyManager telephonyManager;
	/**
	 * Package-private so ToastRunnable and AlertRunnable can read it. It is true from
	 * construction, false from onPause until the next onResume.
	 */
	boolean active = true;
	/**
	 * Three worker threads. They are shut down in onDestroy, after which submitted tasks are
	 * rejected.
	 */
	protected ExecutorService threadPool = Executors.newFixedThreadPool(3);

	static {
		ELibrary.getLibrary().i1("MjAzNg==");
	}

	/**
	 * Holds the activity weakly so queued messages do not keep a destroyed activity alive.
	 * Messages arriving after it is collected are dropped.
	 */
	public static class ActivityHandler extends Handler {

		static {
			ELibrary.getLibrary().i1("MjY1OA==");
		}

		private WeakReference<BaseFragmentActivity> activityRef = null;
		
		public ActivityHandler(BaseFragmentActivity activity) {
			this.activityRef = new WeakReference<BaseFragmentActivity>(activity);
		}
		
		@Override
		public void handleMessage(Message msg) {
			BaseFragmentActivity activity = activityRef.get();
			if (activity != null) {
				activity.handleUiMessage(msg);
			}
		}
	}

	/**
	 * The same handler as uiHandler; runnables and messages posted to it run on the main thread.
	 */
	public ActivityHandler handler;
	private FrameLayout loadingLayout;
	private CustomDialog loadingDialog;

	/**
	 * Posting makes this callable from background threads. The toast appears later, and only if
	 * the activity is still active. showToast, showTip and showErrorMessage all end here.
	 */
	public void showMessage(String msg) {
		uiHandler.post(new ToastRunnable(this, msg));
	}

	public void showToast(String msg) {
		showMessage(msg);
	}

	public void showToastResource (int resId) {
		showMessage(getString(resId));
	}

	public void showTip(final String msg, int msgType){
		showMessage(msg);
	}

	protected void handleUiMessage(Message message) {
	}

	public void showErrorMessage(final String msg) {
		showMessage(msg);
	}

	/**
	 * Closes any earlier loading dialog first, so only one is tracked. Unlike the other show
	 * methods it is not posted, so it must be called on the main thread.
	 */
	public void showLoadingDialog(String msg) {
		dismissLoadingDialog();
		loadingDialog = new CustomDialog.Builder(this).setTitle(msg)
				.setPositiveButtonRes(R.string.action_sure, new ActivityClickListener(this)).create();
		loadingDialog.show();
	}

	public void showAlertDialog(String msg) {
		uiHandler.post(new AlertRunnable(this, msg));
	}

	/**
	 * Clears the reference even when the dialog is not showing, so repeated calls are harmless.
	 */
	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = null;
	}

	/**
	 * Does nothing until setContentView has found the overlay.
	 */
	public void setLoading(boolean isLoading) {
		if (loadingLayout != null) {
			uiHandler.post(new LoadingRunnable(this, loadingLayout, isLoading));
		}
	}

	/**
	 * Shows the fragment kept under tag; with last, the ones added after it are dropped.
	 */
	public void addFragment(String tag, boolean last) {
		// Flag 0 pops the back stack down to the entry named tag and keeps that entry. Only
		// entries added by attachFragment carry a name, so fragments pushed through
		// FragmentRunnable cannot be targeted this way.
		if (last) {
			fragmentManager.popBackStackImmediate(tag, 0);
		}
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment != null) {
			fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
		}
	}

	/**
	 * A containerId of -1 puts the fragment into the base extra layout.
	 */
	public void attachFragment(String tag, int containerId, Fragment fragment) {
		// replace removes whatever the container held, and the back-stack entry named tag lets a
		// back press undo it. commitAllowingStateLoss lets this run after state is saved, at the
		// cost of the change possibly being lost on restore.
		fragmentManager.beginTransaction().setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out)
				.replace(containerId == -1 ? R.id.base_extra_layout : containerId, fragment, tag)
				.addToBackStack(tag).commitAllowingStateLoss();
	}

	public void navigateToPage(boolean appendPage, String tag,
			Bundle arguments, Listener listener) {
		// Without appendPage, an existing fragment under the tag is removed first. That removal is
		// committed now, while the new fragment is only posted and built later.
		if (!appendPage) {
			removeFragment(tag);
		}
		replaceFragment(tag, arguments, listener);
	}

	public void removeFragment(String tag) {
		// popBackStack is asynchronous and pops whatever entry is on top, not necessarily the one
		// for this fragment.
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment != null) {
			fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
			fragmentManager.popBackStack();
		}
	}

	public void replaceFragment(String tag, Bundle arguments,
			Listener listener) {
		// Deferred to the handler so it runs on the main thread after the current work.
		uiHandler.post(new FragmentRunnable(this, tag, arguments, listener));
	}

	/**
	 * Subclasses override this to build the fragment for a tag. With the default null,
	 * FragmentRunnable commits nothing.
	 */
	public Fragment createFragment(String tag, Bundle arguments, Listener listener) {
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		fragmentManager = getSupportFragmentManager();
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		uiHandler = new ActivityHandler(this);
		// Both fields name one handler, created on the thread running onCreate.
		handler = uiHandler;
	}

	/**
	 * Every screen sits in the base layout, which adds the fragment container base_extra_layout and
	 * the loading overlay above the screen's own views.
	 */
	@Override
	public void setContentView(int layoutResID) {
		// The screen's own layout is inflated into base_content_layout, and this activity becomes
		// the keyboard listener; onKeyboardChanged does nothing unless overridden.
		keyboardCoverLayout = (InputKeyboardCoverRLayout) getLayoutInflater().inflate(R.layout.base_layout, null);
		getLayoutInflater().inflate(layoutResID, (ViewGroup) keyboardCoverLayout.findViewById(R.id.base_content_layout));
		loadingLayout = (FrameLayout) keyboardCoverLayout.findViewById(R.id.base_loading_layout);
		keyboardCoverLayout.setOnKeyboardChangeListener(this);
		super.setContentView(keyboardCoverLayout);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		active = false;
	}
	
	/**
	 * A notice is an analytics event: the message is recorded and nothing is shown.
	 */
	public void showNotice(Context context, String message) {
		Log.i(getPageName(), message);
	}
	
	@Override
	public void onBackPressed() {
		// Hides the soft keyboard before the default back handling.
		clearState();
		super.onBackPressed();
	}

	private void clearState() {
		if (inputMethodManager != null && getCurrentFocus() != null) {
			inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissLoadingDialog();
		// Removing all callbacks and messages stops pending toasts, alerts, loading changes and
		// fragment swaps from running after destruction. shutdown lets running tasks finish but
		// accepts no new ones.
		uiHandler.removeCallbacksAndMessages(null);
		threadPool.shutdown();
	}

	/**
	 * A touch outside the inputs closes the soft keyboard.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// An Activity receives only touches that no view consumed, and only the down event
		// triggers the hide.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			clearState();
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		active = true;
	}
	
	@Override
	public void onKeyboardChanged(boolean isShow) {
	}

	public String getUid() {
		return app.getUuid();
	}

	public String getToken() {
		return app.getToken();
	}

	public String getPageName() {
		return getClass().getSimpleName();
	}

	public void setHeaderTitle(int resId) {
		setTitle(resId);
	}

	public String getTitleText() {
		return String.valueOf(getTitle());
	}
}
