/*
 * Application object. It stores itself as a static singleton in every process. Only in the process
 * named after the package does it set up the context manager, the callback table and the
 * replacement serif font. saveLoginUser writes the login user to preferences, and the getters read
 * the in-memory user first and fall back to those preferences. Callbacks are queued per id by
 * addCallback, then run once and dropped by removeCallbacks. Recent cities live as a serialized
 * list in their own preferences file, and the static broadcast helpers reach LocalBroadcastManager
 * through the singleton, so they need onCreate to have run.
 */
package com.ixratia.application;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.ixratia.api.ApiRequest;
import com.ixratia.base.ActionCallback;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.LoginUser;
import com.ixratia.model.PaymentOption;
import com.ixratia.model.RouteRequest;
import com.ixratia.model.Vehicle;
import com.ixratia.services.ServiceBackground;
import com.ixratia.utils.AppConfig;
import com.ixratia.utils.AppContextManager;
import com.ixratia.utils.Base64Util;
import com.ixratia.utils.CrashHandler;
import com.ixratia.utils.PreferenceUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZuCheApp extends MultiDexApplication {
	/**
	 * Set in onCreate of every process, so getInstance returns null before that.
	 */
	private static ZuCheApp instance;
	/**
	 * Maps each activity class to a weak reference to its context, in insertion order. Created
	 * only in the main process; elsewhere it stays null, which is why onTerminate and clearCaches
	 * check it first.
	 */
	private LinkedHashMap<Class<? extends BaseFragmentActivity>, WeakReference<Context>> activityContexts = null;

	public static String clientType = "2";
	public String appId = "100370";
	/**
	 * Outer key is the caller's id. The inner SparseArray is keyed by registration position 0, 1,
	 * 2…, so running it in key order follows the order callbacks were added.
	 */
	public SparseArray<SparseArray<ActionCallback>> pendingCallbacks;
	public ApiRequest requestManager;
	private LoginUser loginUser = null;
	private boolean showHistory = true;
	/**
	 * Held only in memory, starting as the empty string. Unlike the login fields it is never
	 * written to preferences.
	 */
	private String token = "";
	public Vehicle currentCity = null;
	public RouteRequest currentBooking = null;
	public PaymentOption orderInfo;
	public AMapLocation location = null;
	/**
	 * Static, so every caller of getHeaders gets and changes this one shared map.
	 */
	private static Map<String, String> headers = new HashMap<String, String>();
	private String historyCache = "";
	public int defaultTimeout = 89, refreshInterval = 60;
	public boolean ready;
	private boolean initDone = false;
	private static Field serifField;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Scans the running processes for the given pid. When the list is null or empty, or no entry
	 * matches, it returns the package name, so onCreate then treats the process as the main one.
	 */
	private String getProcessName(int pid) {
		ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
		if (runningApps == null || runningApps.isEmpty()) {
			return this.getPackageName();
		}
		for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
			if (procInfo.pid == pid) {
				return procInfo.processName;
			}
		}
		return this.getPackageName();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the process check so the singleton exists even in processes that skip
		// the rest of the setup.
		instance = this;

		// only initialize in the main process
		if (TextUtils.equals(this.getPackageName(), this.getProcessName(android.os.Process.myPid()))) {

			initComponents();
			initTypeface();
			if (Build.VERSION.SDK_INT <= 20) {
			}
		}
	}

	/**
	 * Runs once the splash has its permissions.
	 */
	public void init() {
		CrashHandler.getInstance().init(this);
		initJPush();
		startService(new Intent(this, ServiceBackground.class));
	}

	public void initJPush() {
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
	}

	@Override
	protected void attachBaseContext(Context paramContext) {
		super.attachBaseContext(paramContext);
	}

	// replaces the system SERIF typeface with the bundled font
	private void initTypeface() {
		// Reflection overwrites the static Typeface.SERIF, so anything that later asks for the
		// serif face gets the bundled font. A missing field or a refused write is only printed,
		// and the system font stays.
		Typeface dowanloadfonts = Typeface.createFromAsset(getAssets(), "zuche-Light-final1.ttf");
		try {
			serifField = Typeface.class.getDeclaredField("SERIF");
			if (!serifField.isAccessible()) {
				serifField.setAccessible(true);
			}
			serifField.set(null, dowanloadfonts);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	private void initComponents() {
		// The flag stops a second call from replacing maps that are already in use. clearCaches
		// resets it.
		if (!initDone) {
			initDone = true;
			AppContextManager.getInstance().init(this);

			activityContexts = new LinkedHashMap<Class<? extends BaseFragmentActivity>, WeakReference<Context>>();
			pendingCallbacks = new SparseArray<SparseArray<ActionCallback>>();
		}
	}

	public static ZuCheApp getInstance() {
		return instance;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

		// Android calls onTerminate only in emulated process environments, never on a production
		// device, so this clearing cannot be relied on.
		if (activityContexts != null) {
			activityContexts.clear();
		}
	}

	/**
	 * Drops every queued callback without running it, empties the context map and resets initDone.
	 */
	public void clearCaches() {
		if (pendingCallbacks != null) {
			pendingCallbacks.clear();
		}
		if (activityContexts != null) {
			activityContexts.clear();
		}
		this.initDone = false;
	}

	public String getDomain() {
		// A stored "domain" preference overrides AppConfig.DEFAULT_DOMAIN.
		return PreferenceUtils.get("domain", AppConfig.DEFAULT_DOMAIN);
	}

	public void saveLoginUser(LoginUser loginUser) {
		// Keeps the object for the getters and mirrors each field into preferences. The getters
		// fall back to those preferences when loginUser is null, for example in a new process.
		this.loginUser = loginUser;
		PreferenceUtils.put("key_login", true);
		PreferenceUtils.put("key_login_name", loginUser.name);
		PreferenceUtils.put("key_login_tel", loginUser.tel);
		PreferenceUtils.put("key_login_company", loginUser.company);
		PreferenceUtils.put("key_login_complete", loginUser.complete);
		PreferenceUtils.put("key_login_buss_type", loginUser.bussType);
		PreferenceUtils.put("key_login_buss_type_desc", loginUser.bussTypeDesc);
		PreferenceUtils.put("key_login_member", loginUser.member);
	}

	public void clearLoginUser() {
		// Writes back the same defaults the getters use (empty strings, false, 0) and also clears
		// key_uuid, which saveLoginUser never sets.
		this.loginUser = null;
		PreferenceUtils.put("key_login_name", "");
		PreferenceUtils.put("key_uuid", "");
		PreferenceUtils.put("key_login_tel", "");
		PreferenceUtils.put("key_login", false);
		PreferenceUtils.put("key_login_company", false);
		PreferenceUtils.put("key_login_complete", false);
		PreferenceUtils.put("key_login_buss_type", 0);
		PreferenceUtils.put("key_login_buss_type_desc", "");
		PreferenceUtils.put("key_login_member", false);
	}

	public String getPushRegistrationId() {
		return PreferenceUtils.get("key_push_registration_id", "");
	}

	public int getLoginBussType() {
		// Pattern shared by the login getters: the in-memory user wins, otherwise the preference
		// saved by saveLoginUser, otherwise the default.
		if (loginUser != null) {
			return loginUser.bussType;
		}

		return PreferenceUtils.get("key_login_buss_type", 0);
	}

	public String getUuid() {
		return PreferenceUtils.get("key_uuid", "");
	}

	public boolean isLoggedIn() {
		// Reads only preferences, never loginUser, so it reflects the last saveLoginUser or
		// clearLoginUser even after the object is gone.
		return PreferenceUtils.get("key_login", false);
	}

	public boolean isMember() {
		return PreferenceUtils.get("key_login_member", false);
	}

	public String getLoginName() {
		if (loginUser != null) {
			return loginUser.name;
		}
		return PreferenceUtils.get("key_login_name", "");
	}

	public String getLoginTel() {
		if (loginUser != null) {
			return loginUser.tel;
		}
		return PreferenceUtils.get("key_login_tel", "");
	}

	public boolean isCompany() {
		if (loginUser != null) {
			return loginUser.company;
		}
		return PreferenceUtils.get("key_login_company", false);
	}

	public boolean isLoginComplete() {
		if (loginUser != null) {
			return loginUser.complete;
		}
		return PreferenceUtils.get("key_login_complete", false);
	}

	public LoginUser getLoginUser() {
		return loginUser;
	}

	public Calendar getServerCalendar() {
		// Adds a stored millisecond offset to the device clock. With key_timestamp = 5000, the
		// calendar is 5 seconds ahead of System.currentTimeMillis(); with nothing stored it equals
		// the device time.
		long serverTsy = PreferenceUtils.get("key_timestamp", 0) + System.currentTimeMillis();
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(serverTsy));
		return cal;
	}

	/**
	 * Synchronized with removeCallbacks. The first callback for an id goes under inner key 0 and
	 * the next distinct one under key 1. SparseArray.indexOfValue compares with ==, so adding the
	 * same object again is ignored, while an equal but separate object is stored twice.
	 */
	public synchronized void addCallback(int id, ActionCallback callback) {
		if (pendingCallbacks == null) {
			pendingCallbacks = new SparseArray<SparseArray<ActionCallback>>();
		}

		if (pendingCallbacks.indexOfKey(id) < 0) {
			SparseArray<ActionCallback> list = new SparseArray<ActionCallback>();
			list.put(list.size(), callback);
			pendingCallbacks.put(id, list);
		} else {
			SparseArray<ActionCallback> list = pendingCallbacks.get(id);
			if (list.indexOfValue(callback) < 0) {
				list.put(list.size(), callback);
			}
		}
	}

	/**
	 * Same as removeCallbacks(runs, id).
	 */
	public void setFlag(boolean runs, int id) {
		removeCallbacks(runs, id);
	}

	/**
	 * With runs true, each callback for the id executes in registration order, then the whole id
	 * is removed, so each registration runs at most once. The size is read before the loop, so
	 * callbacks added for this id by a running callback on the same thread do not run and are
	 * dropped by the clear. An unknown id does nothing.
	 */
	public synchronized void removeCallbacks(boolean runs, int id) {
		if (this.pendingCallbacks != null && pendingCallbacks.indexOfKey(id) >= 0) {
			SparseArray<ActionCallback> list = pendingCallbacks.get(id);
			if (runs) {
				int size = list.size();
				for (int i = 0; i < size; i++) {
					ActionCallback callback = list.get(list.keyAt(i));
					callback.execute();
				}
			}

			list.clear();
			pendingCallbacks.remove(id);
		}
	}

	public boolean isShowHistory() {
		return showHistory;
	}

	public void setShowHistory(boolean showHistory) {
		this.showHistory = showHistory;
	}

	/**
	 * Returns the live static map, not a copy.
	 */
	public static Map<String, String> getHeaders() {
		return headers;
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Forwards as TRIM_MEMORY_RUNNING_LOW, which here only reaches the superclass.
		onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
	}

	// keeps the three most recent cities, serialized and Base64-encoded
	public void saveHistoryCities(Vehicle city) {
		// Trace with [A, B, C]: saving D gives [D, A, B, C], trimmed to [D, A, B]; saving B
		// instead gives [B, A, C].
		List<Vehicle> history = getHistoryCities();
		if (history == null) {
			history = new ArrayList<Vehicle>();
		}
		// Relies on Vehicle.equals, so a repeated city moves to the front instead of being listed
		// twice.
		history.remove(city);
		history.add(0, city);
		List<Vehicle> his = new ArrayList<Vehicle>();
		if (history.size() > 3) {
			for (int i = 0; i < 3; i++) {
				his.add(history.get(i));
			}
			history = his;
		}
		// Same preferences file and "citys" key that getHistoryCities reads.
		SharedPreferences sp = getSharedPreferences("lishi", Context.MODE_PRIVATE);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(history);
			String historyBase64 = new String(Base64Util.encode(bos.toByteArray(), Base64.DEFAULT));
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("citys", historyBase64);
			// commit writes synchronously, so a getHistoryCities call that follows sees the new
			// list.
			editor.commit();
		} catch (IOException e) {
		}
		Log.i("ok", "存储成功");
	}

	@SuppressWarnings("unchecked")
	public List<Vehicle> getHistoryCities() {
		// Starts with an empty list, which is what the method returns when reading throws an
		// IOException or the stored class is unknown. With nothing stored, ObjectInputStream finds
		// no stream header, throws EOFException and the empty list comes back.
		List<Vehicle> cities = new ArrayList<Vehicle>();
		SharedPreferences sp = getSharedPreferences("lishi", Context.MODE_PRIVATE);
		String base64 = sp.getString("citys", "");
		byte[] decode = Base64Util.decode(base64.getBytes(), Base64.DEFAULT);
		ByteArrayInputStream bais = new ByteArrayInputStream(decode);
		try {
			ObjectInputStream ois = new ObjectInputStream(bais);
			try {
				cities = (List<Vehicle>) ois.readObject();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} catch (StreamCorruptedException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return cities;
	}

	public static void sendLocalBroadcast(Intent intent) {
		// sendBroadcastSync runs every matching receiver on the calling thread before returning.
		// It needs onCreate to have set the singleton.
		LocalBroadcastManager.getInstance(getInstance()).sendBroadcastSync(intent);
	}

	public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		LocalBroadcastManager.getInstance(getInstance()).registerReceiver(receiver, filter);
	}
}
