/*
 * Base class for the server calls in this package. A subclass sets action and fills params in
 * beforeRequest. request() checks the screen state, then buildQuery forms the url and the cid, uid
 * and encrypted q headers, and the filled RequestParams goes to the RequestSender. The reply comes
 * back through RequestResultListener, which stores it in result and runs checkVersion and
 * checkStatus. It then hands the data part to parseArray or parseObject and reports to the
 * caller's StatusListener. checkStatus turns non-zero statuses into on-screen messages, a relogin
 * for -930 and -910, or a too-quick notice for -920.
 */
package com.ixratia.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.index.ActivityIndex;
import com.ixratia.application.ZuCheApp;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.contextref.ContextHolder;
import com.ixratia.model.PaymentOption;

import com.ixratia.http.RequestParams;
import com.ixratia.http.RequestSender;
import com.ixratia.http.StatusListener;
import com.ixratia.utils.AesCipher;
import com.ixratia.utils.ContextStateUtils;
import com.ixratia.widget.CustomDialog2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ApiRequest {

	/**
	 * Wraps the caller's context. It stays null when the constructor gets a null context, and
	 * request() then returns without sending.
	 */
	public ContextHolder contextHolder;
	/**
	 * Set together with contextHolder, so the null check on it in showError also covers
	 * contextHolder.
	 */
	public Context appContext;
	
	
	private RequestSender requestManager;
	/**
	 * Listener of the last request() that actually sent. retry() resends with it and does nothing
	 * while it is null.
	 */
	private StatusListener callback;

	public static AtomicBoolean requestGate = new AtomicBoolean(true);

	/**
	 * Static, so one value is shared by all requests. While it is set, a screen that fails the
	 * state check skips the loading and menu handling in request(). Each request that passes the
	 * check sets it back to false.
	 */
	public static boolean updating = false;

	/**
	 * Set true whenever checkStatus or showError puts a message on screen. Nothing in this class
	 * sets it back to false.
	 */
	public boolean errorShown = false;

	private String errorMessage = "";
	
	/**
	 * One RequestParams per instance, reused on every send. request() rewrites its host,
	 * cacheable, url, headers and callback each time.
	 */
	public RequestParams requestTask;
	/**
	 * Optional body. request() copies it into requestTask after onComplete, so a subclass can
	 * still assign it in that hook.
	 */
	public HttpEntity entity = null;
	/**
	 * The parsed reply, set by RequestResultListener before the status and parse methods run.
	 * After a transport failure or a non-JSON body it is an empty object. The accessors below
	 * assume it is set.
	 */
	public JSONObject result;
	
	/**
	 * No setter changes it, so the q header is sent encrypted.
	 */
	private boolean encodeParams = true;
	/**
	 * When false, request() skips the dialog and menu handling for a screen that fails the state
	 * check.
	 */
	private boolean showLoginHint = true;

	/**
	 * Guards both setLoading(true) on send and the matching setLoading(false) in
	 * RequestResultListener.
	 */
	boolean showDialog = true;
	/**
	 * When false, checkStatus shows no server message and showError returns without showing
	 * anything. The -920 notice and the relogin handling still happen.
	 */
	private boolean showToast = true;
	private String moduleName = "";

	/**
	 * Path under the domain, set by each subclass in beforeRequest. buildQuery appends ".action",
	 * so "user/info" becomes the domain followed by "user/info.action".
	 */
	public String action = "";
	/**
	 * Merged into the same JSON as params but after it, so a key present in both ends up with this
	 * map's value.
	 */
	public Map<String, Object> extraParams = new HashMap<String, Object>();
	/**
	 * Never cleared between sends, so keys put on an earlier send remain unless beforeRequest
	 * overwrites them.
	 */
	public Map<String, String> params = new HashMap<String, String>();
	/**
	 * Becomes requestTask.headers and carries cid, uid and q.
	 */
	Map<String, String> queryParams = new HashMap<String, String>();
	String url = "";
	
	/**
	 * Copied into requestTask.cacheable on each send.
	 */
	public boolean showLoading = true;

	public boolean silent = false;

	public ZuCheApp app;

	private AesCipher encryptor;
	
	/**
	 * A null context leaves contextHolder and appContext null. Such a request later returns from
	 * request() without sending.
	 */
	public ApiRequest(Context context){
		if (context != null) {
			contextHolder = new ContextHolder(context);
			appContext = context.getApplicationContext();
		}
		requestManager = RequestSender.getInstance(context);
		
		
		//默认使用的请求参数体
		requestTask = new RequestParams();

		app = ZuCheApp.getInstance();

		encryptor = new AesCipher();
	}

	public void setShowDialog(boolean show){
		showDialog = show;
	}

	public void setShowToast(boolean show){
		showToast = show;
	}

	public void setShowLoginHint(boolean login){
		showLoginHint = login;
	}

	public void setModuleName(String name){
		moduleName = name;
	}

	/**
	 * Called first in buildQuery on every send. Subclasses set action and fill params here.
	 */
	public abstract void beforeRequest();

	/**
	 * 为请求做准备
	 */
	public void buildQuery(){
		// Must run before the url is formed, because it sets action. onResponse follows straight
		// after it.
		beforeRequest();
		onResponse();
		url = app.getDomain() + action + ".action";
		queryParams.put("cid", app.appId);
		
		try {
			// uid is the stored uuid, URL-encoded as UTF-8. The uid header is added even when
			// there is no uuid.
			if(!TextUtils.isEmpty(app.getUuid())){
				queryParams.put("uid", URLEncoder.encode(app.getUuid(), "utf-8"));
			}else{
				queryParams.put("uid", URLEncoder.encode("", "utf-8"));
			}
		} catch (UnsupportedEncodingException e1) {
			// UTF-8 is a charset every JVM supports, so this branch only logs.
			e1.printStackTrace();
		}
		// Stays empty if building the JSON throws, and q is then formed from that empty text.
		String content = "";
		try {
			JSONObject json = new JSONObject();
			//(参数params中)
			for(String key: params.keySet()){
				json.put(key, params.get(key));
			}
			//(参数extraParams中)
			for(String key: extraParams.keySet()){
				json.put(key, extraParams.get(key));
			}

			content = json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//(将合并后的参数加密)
		queryParams.put("q", encodeParams ? encryptor.encrypt(content) : content);
	}

	/**
	 * onResponse runs inside buildQuery right after beforeRequest. onComplete runs in request()
	 * after the headers are set and before entity is attached.
	 */
	public abstract void onResponse();
	public abstract void onComplete();
	
	/**
	 * RequestResultListener calls parseArray when data is a JSONArray. Otherwise it calls
	 * parseObject, passing an empty object when data is absent or not an object.
	 */
	public abstract void parseObject(JSONObject result);
	public abstract void parseArray(JSONArray result);
	
	/**
	 * Returns -1 when the reply carries no status.
	 */
	public int getStatus(){
		int status = result.optInt("status", -1);
		return status;
	}
	
	public String getMessage(){
		String msg = result.optString("msg", "");
		return msg;
	}
	
	/**
	 * Returns true only for status 0. For any other status it reports to the screen first.
	 * Example: -930 shows no server text, clears the login user and starts Navigation with a
	 * ReloginCallback, whose success calls retry(). With no context, or a finishing
	 * BaseFragmentActivity, it returns false before any relogin handling.
	 */
	public boolean checkStatus(){
		boolean passed = false;
		int status = result.optInt("status", -1);
		if(status != 0){
			if(contextHolder == null) return passed;
			Context context = contextHolder.getContext();
			if(context == null) return passed;
			
			if((context instanceof BaseFragmentActivity)){
				BaseFragmentActivity c = (BaseFragmentActivity)context;
				if(c.isFinishing()){
					return passed;
				}
				String message = result.optString("msg", "");
				// -930、-920、-910 由下面单独处理，不直接提示服务端消息
				if(!TextUtils.isEmpty(message) && showToast && -930 != status && -920 != status && -910 != status){
					// Messages longer than 20 characters show in a dialog closed by its button;
					// either way the error counts as shown.
					errorShown = true;
					if(message.length() > 20){
						c.showLoadingDialog(message);
					}else{
						c.showErrorMessage(message);
					}
				}
			}
			
			if(-930 == status){
				// The retry that ReloginCallback triggers reuses the same callback, so the caller
				// gets a single result for the retried request.
				ZuCheApp.getInstance().clearLoginUser();
				new Navigation(context).request(new ReloginCallback(this));
			}else if(-910 == status){
				// Stores this request in app.requestManager and opens ActivityLogin with
				// rebuild=true. From an Activity it uses startActivityForResult with request code
				// 9527, so the result returns to that screen.
				app.clearLoginUser();
				Intent i = new Intent(context, ActivityLogin.class);

				i.putExtra("rebuild", true);
				app.requestManager = this;
				if(context instanceof Activity){
					Activity c = (Activity) context;
					if(c.isFinishing()){
						return passed;
					}
					((Activity)context).startActivityForResult(i, 9527);
				}else{
					context.startActivity(i);
				}
			}
			else if (-920 == status) {
				// The too-quick notice appears only on a live BaseFragmentActivity. Other contexts
				// just get false.
				if(context instanceof BaseFragmentActivity){
					BaseFragmentActivity c = (BaseFragmentActivity) context;
					if(c.isFinishing()){
						return passed;
					}
					errorShown = true;
					c.showErrorMessage(context.getString(R.string.error_requst_quicky));
				}
			}
		}
		// Each path that reaches here returns true only for status 0.
		passed = 0 == status;
		return passed;
	}
	
	/**
	 * Reads the optional version object of every reply into a PaymentOption stored as
	 * app.orderInfo. name holds the address, icon the msg, subtitle newver, enabled upgrade and
	 * selected focus. Example: upgrade true with focus false stores the info but shows no dialog,
	 * because the dialog needs both.
	 */
	protected void checkVersion(){
		if(result.has("version")){
			JSONObject json = result.optJSONObject("version");
			// NULL.equals also matches a plain null, so a version value that is not an object is
			// skipped.
			if(!JSONObject.NULL.equals(json)){
				String url = json.optString("address", "");
				String title = json.optString("msg", "");
				String version = json.optString("newver", "");
				boolean update = json.optBoolean("upgrade", false);
				boolean force = json.optBoolean("focus", false);
				
				PaymentOption appupdate = new PaymentOption();
				appupdate.name = url;
				appupdate.icon = title;
				appupdate.subtitle = version;
				appupdate.enabled = update;
				appupdate.selected = force;
				
				app.orderInfo = appupdate;
				if(appupdate.enabled && appupdate.selected) showUpdateDialog(appupdate);
			}
		}
	}

	/**
	 * Needs a live Activity. When selected is set, the negative button reads update_quit, back
	 * cannot cancel the dialog, and UpdateCancelListener finishes the screen.
	 */
	private void showUpdateDialog(PaymentOption update) {
		if(contextHolder == null) return;
		Context context = contextHolder.getContext();
		if(context == null || !(context instanceof Activity)) return;
		else if(((Activity) context).isFinishing()){
			return;
		}
		
		CustomDialog2.Builder builder = new CustomDialog2.Builder(context);
		
		builder.setTitle(update.icon);
		// The positive and negative listeners both take this request, so they can reach its screen
		// through contextHolder.
		builder.setPositiveButton(R.string.action_update, new UpdateConfirmListener(this, update));
		builder.setNegativeButton(update.selected ? R.string.update_quit : R.string.action_cancel, 
				new UpdateCancelListener(this, update));
		builder.setCancelable(!update.selected);
		builder.setMessage(update.subtitle);
		builder.create().show();
	}
	
	/**
	 * Shows the reply's msg when present, otherwise the given text. It returns silently when
	 * showToast is off, there is no application context, or the screen is not a live
	 * BaseFragmentActivity.
	 */
	public void showError(String error){
		if(!showToast || appContext == null) return;
		
		Context context = contextHolder.getContext();
		if(context == null || !(context instanceof BaseFragmentActivity)){
			return;
		}
		BaseFragmentActivity c = (BaseFragmentActivity) context;
		if(c.isFinishing()){
			return;
		}
		String msg = result.optString("msg", error);
		if(msg == null) msg = error;
		errorShown = true;
		c.showErrorMessage(msg);
	}
	
	/**
	 * Passes an empty fallback, so the text shown comes from the reply's msg when it has one.
	 */
	public void showDefaultError(){
		showError("");
	}

	public void showError(){
		showDefaultError();
	}

	/**
	 * Delegates to checkStatus, so each call repeats its messages and relogin handling.
	 */
	public boolean isSuccess(){
		return checkStatus();
	}

	/**
	 * send, execute, start and setCallback all call request(), so setCallback also sends.
	 */
	public void send(StatusListener callback) {
		request(callback);
	}

	public void execute(StatusListener callback) {
		request(callback);
	}

	public void start(StatusListener callback) {
		request(callback);
	}

	public void setCallback(StatusListener callback) {
		request(callback);
	}
	
	public void retry(){
		if(callback == null) return;
		request(callback);
	}

	/**
	 * When ContextStateUtils.checkStateThree fails, nothing is sent. Unless showLoginHint is off
	 * or updating is set, the loading dialog is closed or the index menu toggled; then
	 * callback.onSuccess(null) is called. Otherwise the task is built and sent, and
	 * RequestResultListener reports the reply.
	 */
	public void request(final StatusListener callback) {
		if (contextHolder == null) {
			return;
		}
		final Context context = contextHolder.getContext();

		if (context == null) {
			return;
		}

		if (!ContextStateUtils.checkStateThree(context)) {
			if(showLoginHint && !updating){
				if (context instanceof BaseFragmentActivity) {
					BaseFragmentActivity c = (BaseFragmentActivity) context;
					if(c.isFinishing()){
						return;
					}
					c.dismissLoadingDialog();
				} else if (context instanceof ActivityIndex) {
					ActivityIndex c = (ActivityIndex) context;
					if(c.isFinishing()){
						return;
					}
					c.toggleMenu();
				}
			}
			// On this path the caller's onSuccess gets null instead of the request.
			callback.onSuccess(null);
		} else {
			updating = false;
			this.callback = callback;
			// Order matters: host and cacheable first, then buildQuery, then url and headers taken
			// from it, then onComplete, then the body.
			requestTask.host = app.getDomain();
			requestTask.cacheable = showLoading;
			buildQuery();
			requestTask.url = url;
			Log.e("jjw", requestTask.url);
			requestTask.headers = queryParams;
			onComplete();
			// Assigned only when a subclass set entity. Otherwise the body already on the reused
			// requestTask stays.
			if (entity != null) {
				requestTask.body = entity;
			}
			// A new listener per send, tied to this request and the callback of this call.
			requestTask.callback = new RequestResultListener(
					ApiRequest.this, callback);
			requestManager.sendRequest(requestTask);
			// Turned on after the hand-off. RequestResultListener turns it off under the same
			// showDialog check.
			if(context instanceof BaseFragmentActivity && showDialog){
				((BaseFragmentActivity) context).setLoading(true);
			}
		}


	}

	private boolean needsSession(){
		return action.equals("user/info") || action.equals("base/start");
	}
	
	private boolean requiresLogin(){
		return !action.equals("base/start");
	}

}
