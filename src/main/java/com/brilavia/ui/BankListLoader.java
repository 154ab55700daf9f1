/*
 * Loads the banks supported for payment and hands them to a PayCallback. The constructor copies
 * the request into static fields and GlobalData, checks the order, starts a BankListThread and
 * shows a progress prompt. The worker runs M056 to open a session when none is stored, then M007
 * for the banks. Each step posts a code to BankListHandler, which starts the next step or calls
 * deliver or showError on the main thread. Each loader builds its progress and error dialogs on
 * first use and then reuses them.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.text.TextUtils;

import java.util.HashMap;


import com.edog.ELibrary;
import com.brilavia.entity.PayOrder;
import com.brilavia.entity.PayRequest;
import com.brilavia.model.PaymentOrder;
import com.brilavia.asn1.Signer;
import com.brilavia.invoice.core.Invoice;
import com.brilavia.invoice.core.InvoiceItem;
import com.brilavia.invoice.core.InvoiceMapper;
import com.brilavia.message.order.OrderClient;
import com.brilavia.message.order.OrderRequest;
import com.brilavia.message.order.OrderResponse;
import com.brilavia.util.CommonUtils;
import com.brilavia.util.GlobalData;

public class BankListLoader {
	static {
		ELibrary.getLibrary().i1("MTg5NQ==");
	}

	/**
	 * This is static, so every loader shares it, and the constructor passes it to needsNewSession.
	 */
	private static Activity hostActivity;
	private PayOrder orderForm;

	private ProgressDialog progressDialog;
	private LoadingDialogHelper dialogHelper;
	private Thread loadThread;
	private Handler handler;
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
		this.httpClient = new PaymentOrder();
		this.handler = new BankListHandler(this);
		this.callback = callback;
		loadParams(order);
		// An invalid order stops here. loadParams has already shown the error dialog, so no
		// request is sent.
		if (validateOrder(orderForm) != null) {
			return;
		}
		// Without a stored session, action 0 carries the order form. With one, action 1 carries no
		// payload. In both cases the prompt comes after startTask.
		if (CommonUtils.needsNewSession(hostActivity)) {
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

	/**
	 * Copies the request into this loader, its static fields and GlobalData. The session keys,
	 * merchant number and server URL are process-wide, so a later loader overwrites them.
	 */
	private void loadParams(PayRequest order) {
		hostActivity = order.getActivity();
		callbackClass = order.getCallbackClass();
		orderNo = order.getOrderNo();
		orderForm = order.getPayOrder();
		GlobalData.session.setFirstKey(order.getFirstKey());
		GlobalData.session.setSecondKey(order.getSecondKey());
		GlobalData.merchantNo = order.getMerchantNo();
		GlobalData.serverUrl = order.getMerchantUrl();
		httpClient.setCurrency(order.getCurrency());
		httpClient.setBody(order.getBody());
		httpClient.setAmount(order.getAmount());
		// This check runs before the constructor's own check, so the error dialog appears once and
		// the constructor only returns.
		String error = validateOrder(orderForm);
		if (error != null) {
			showError(error);
		}
	}

	/** The first missing order field, or null; missing signatures are made as OrderInitializer does. */
	private String validateOrder(PayOrder order) {
		if (order == null) {
			return "订单为空!";
		}
		// Signatures are filled before the required fields are checked, so an order that then
		// fails still comes back signed.
		if (TextUtils.isEmpty(order.getSignature())) {
			order.setSignature(Signer.verify(PayUtils.validateOrderMessage(order)));
		}
		if (TextUtils.isEmpty(order.getMerchantSignature())) {
			// The merchant signature uses GlobalData.merchantNo and the session keys, so
			// loadParams must have set them first.
			order.setMerchantSignature(Signer.verify(PayUtils.buildSignature(GlobalData.merchantNo,
					GlobalData.session.getSecondKey(), GlobalData.session.getFirstKey())));
		}
		// Each field is paired with its message. Order matters because only the first empty field
		// is reported: an order missing both date and quantity returns the date message.
		String[][] required = { { order.getMerchantName(), "商户名为空!" }, { order.getOrderDate(), "订单日期为空!" },
				{ order.getTotalAmount(), "总价为空!" }, { order.getOrderNo(), "订单号为空!" },
				{ order.getProductName(), "商品名称为空!" }, { order.getUnitPrice(), "商品单价为空!" },
				{ order.getQuantity(), "商品数量为空!" } };
		for (String[] field : required) {
			if (TextUtils.isEmpty(field[0])) {
				return field[1];
			}
		}
		return null;
	}

	/**
	 * Each call starts a new thread, and loadThread keeps only the latest one. Action 0 needs a
	 * PayOrder payload; action 1 ignores it.
	 */
	public void startTask(Object payload, int action) {
		loadThread = new BankListThread(this, action, payload);
		loadThread.start();
	}

	static void accessFetchBankList(BankListLoader loader, PayOrder order) {
		loader.fetchBankList(order);
	}

	/** M056 on the worker thread: opens a session for the order (1), or fails (2), or no network (1110). */
	private void fetchBankList(PayOrder order) {
		if (!CommonUtils.isNetworkAvailable(hostActivity)) {
			handler.sendEmptyMessage(1110);
			return;
		}
		OrderRequest request = new OrderRequest();
		request.setOrderType("1");
		request.setOrderNo(order.getOrderNo());
		request.setTotalAmount(order.getTotalAmount());
		request.setMerchantName(order.getMerchantName());
		request.setProductName(order.getProductName());
		request.setUnitPrice(order.getUnitPrice());
		request.setQuantity(order.getQuantity());
		request.setOrderDate(order.getOrderDate());
		request.setSignature(order.getSignature());
		request.setMerchantSignature(order.getMerchantSignature());
		CommonUtils.fillHeader(hostActivity, "M056", request);
		OrderResponse response = new OrderClient().send(request, GlobalData.serverUrl);
		if ("00".equals(response.getCode())) {
			GlobalData.session.setSessionId(response.getSessionId());
			GlobalData.session.setSessionKey(response.getSessionKey());
			// The third argument is the two session keys joined in order, e.g. "ab" and "cd" give
			// "abcd".
			CommonUtils.saveSession(hostActivity, GlobalData.session,
					GlobalData.session.getFirstKey() + GlobalData.session.getSecondKey());
			// Code 1 makes the handler start action 1, so the bank list is fetched on a fresh
			// thread.
			handler.sendEmptyMessage(1);
		} else {
			handler.sendMessage(handler.obtainMessage(2, response.getMessage()));
		}
	}

	/** M007 on the worker thread: the banks (3 with the reply) or the failure (4). */
	final void afterLoad() {
		if (!CommonUtils.isNetworkAvailable(hostActivity)) {
			handler.sendEmptyMessage(1110);
			return;
		}
		Invoice request = new Invoice();
		CommonUtils.fillHeader(hostActivity, "M007", request);
		InvoiceItem item = new InvoiceMapper().send(request, GlobalData.serverUrl);
		if ("00".equals(item.getCode())) {
			handler.sendMessage(handler.obtainMessage(3, item));
		} else {
			handler.sendMessage(handler.obtainMessage(4, item.getMessage()));
		}
	}

	/** Hands the supported banks to the caller: debit then credit, ids with names. */
	void deliver(InvoiceItem item) {
		dismissPrompt();
		CommonUtils.loadCards(item);
		// These fields are static and shared by every loader, so the latest delivery or error
		// wins.
		lastTitle = "支持的银行";
		lastMessage = "";
		// The callback gets copies, so changes it makes do not reach GlobalData's maps.
		callback.onBankMapsLoaded(new HashMap<String, String>(GlobalData.debitBankNames),
				new HashMap<String, String>(GlobalData.creditBankNames));
	}

	private void showPrompt(String message) {
		// The dialog is built once with the first message. Later calls only show it again and
		// ignore a different message.
		if (progressDialog == null) {
			progressDialog = CommonUtils.createProgressDialog(hostActivity, message);
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	static void accessDismissPrompt(BankListLoader loader) {
		loader.dismissPrompt();
	}

	private void dismissPrompt() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	static void accessShowError(BankListLoader loader, String message) {
		loader.showError(message);
	}

	/**
	 * Closes the prompt before showing the error dialog. The helper and its dialog are built on
	 * first use, and each call sets the new message.
	 */
	private void showError(String message) {
		dismissPrompt();
		lastTitle = "错误提示";
		lastMessage = message;
		// Both must exist, because setMessage needs the message view that createDialog makes.
		if (alertDialog == null || dialogHelper == null) {
			dialogHelper = new LoadingDialogHelper(hostActivity);
			alertDialog = dialogHelper.createDialog();
		}
		dialogHelper.setMessage(message);
		// If the dialog is already showing, only its text changes, so a second error replaces the
		// first instead of stacking dialogs.
		if (!alertDialog.isShowing()) {
			alertDialog.show();
		}
	}
}
