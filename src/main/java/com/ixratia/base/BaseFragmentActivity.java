package com.ixratia.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.edog.ELibrary;
import com.ixratia.application.ZuCheApp;
import com.ixratia.widget.InputKeyboardCoverRLayout;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base for the app's fragment activities; also receives keyboard show and hide changes.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements InputKeyboardCoverRLayout.OnKeyboardChangeListener {
	
	public Context context;
	public FragmentManager fragmentManager;
	public InputKeyboardCoverRLayout keyboardCoverLayout;
	public InputMethodManager inputMethodManager;
	public ActivityHandler uiHandler = null;
	/**
	 * Read once when the activity object is constructed, from the instance set in
	 * ZuCheApp.onCreate.
	 */
	public ZuCheApp app = ZuCheApp.getInstance();
	private TelephonyManager telephonyManager;
	/**
	 * ToastRunnable and AlertRunnable check this and skip showing anything while it is false.
	 */
	boolean active = true;
	/**
	 * Each activity instance creates its own pool of three threads.
	 */
	protected ExecutorService threadPool = Executors.newFixedThreadPool(3);

	static {
		// Runs once when this class is first loaded.
		ELibrary.getLibrary().i1("MjAzNg==");
	}

	/**
	 * Holds the activity only weakly, so queued messages do not keep a finished activity alive.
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
		}
	}

	public void showMessage(String msg) {
	}

	public void showToastResource (int resId) {
	}

	public void showTip(final String msg, int msgType){
	}

	protected void handleUiMessage(Message message) {
	}

	public void showErrorMessage(final String msg) {
	}

	public void showLoadingDialog(String msg) {
	}

	public void showAlertDialog(String msg) {
	}

	public void dismissLoadingDialog() {
	}

	public void setLoading(boolean isLoading) {
	}

	public void addFragment(String tag, boolean last) {
	}

	public void attachFragment(String tag, int containerId, Fragment fragment) {
	}

	public void navigateToPage(boolean appendPage, String tag,
			Bundle arguments, Listener listener) {
	}

	public void removeFragment(String tag) {
	}

	public void replaceFragment(String tag, Bundle arguments,
			Listener listener) {
	}

	/**
	 * FragmentRunnable commits nothing when this returns null.
	 */
	public Fragment createFragment(String tag, Bundle arguments, Listener listener) {
		return null;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	}
	
	@Override
	protected void onPause() {
	}
	
	public void showNotice(Context context, String message) {
	}
	
	@Override
	public void onBackPressed() {
	}

	private void clearState() {
	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
	
	@Override
	protected void onResume() {
	}
	
	@Override
	public void onKeyboardChanged(boolean isShow) {
	}

	public String getPageName() {
		return null;
	}

	public String getTitleText() {
		return null;
	}
}
