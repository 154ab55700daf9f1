package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;

import com.edog.ELibrary;
import com.brilavia.entity.PayOrder;
import com.brilavia.entity.PayRequest;
import com.brilavia.model.PaymentOrder;
import com.brilavia.util.CommonUtils;

/**
 * Loads the bank list for a pay request. Results come back through BankListHandler and the given
 * callback.
 */
public class BankListLoader {
	static {
		ELibrary.getLibrary().i1("MTg5NQ==");
	}

	/**
	 * This is static, so every loader shares it, and the constructor passes it to hasSession.
	 */
	private static Activity hostActivity;
	private PayOrder orderForm;

	private ProgressDialog progressDialog;
	private LoadingDialogHelper dialogHelper;
	private Thread loadThread;
	private Handler handler;
	/**
	 * These statics are shared across all loaders, so a later loader overwrites an earlier one's
	 * values.
	 */
	public static Class<?> callbackClass;
	public static int resultCode;
	private String orderNo;
	public static String lastTitle;
	public static String lastMessage;

	private AlertDialog alertDialog;
	private PaymentOrder httpClient;
	PayCallback callback;

	public BankListLoader(PayRequest order,
			PayCallback callback) {
		// The handler is created before loadParams and startTask, so it exists before any work for
		// this loader can post to it.
		this.httpClient = new PaymentOrder();
		this.handler = new BankListHandler(this);
		this.callback = callback;
		loadParams(order);
		// With a session, action 0 carries the order form. Without one, action 1 carries no
		// payload. In both cases the prompt comes after startTask.
		if (CommonUtils.hasSession(hostActivity)) {
			startTask(orderForm, 0);
			showPrompt("正在获取快钱支持的银行列表，请稍后...");
		} else {
			startTask(null, 1);
			showPrompt("正在获取快钱支持的银行列表，请稍后...");
		}

	}

	// Accessors used by the handler and worker thread of this loader
	static Activity accessHostActivity() {
		return hostActivity;
	}

	static Handler accessHandler(BankListLoader loader) {
		return loader.handler;
	}

	private void loadParams(PayRequest order) {
	}

	private String validateOrder(PayOrder order) {
		return null;
	}

	public void startTask(Object payload, int action) {
	}

	/**
	 * Entry point for BankListThread action 0.
	 */
	static void accessFetchBankList(BankListLoader loader, PayOrder order) {
		loader.fetchBankList(order);
	}

	private void fetchBankList(PayOrder order) {

	}

	final void afterLoad() {
	}

	static void accessShowDialog(BankListLoader loader) {
		loader.showDialog();
	}

	private void showDialog() {
	}

	static void accessHideDialog(BankListLoader loader) {
		loader.hideDialog();
	}

	private void hideDialog() {
	}

	private void showPrompt(String message) {

	}

	static void accessDismissPrompt(BankListLoader loader) {
		loader.dismissPrompt();
	}

	private void dismissPrompt() {

	}

	static void accessShowError(BankListLoader loader, String message) {
		loader.showError(message);
	}

	private void showError(String message) {

	}
}
