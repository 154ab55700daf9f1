/*
 * Starts a payment for a PayRequest. It stores the request in static fields and GlobalData, checks
 * and signs the order, and opens the pay page. It then runs a network flow on OrderInitThread:
 * M056 opens a session when none is stored, after which OrderInitHandler saves it and starts M007.
 * M007's reply becomes a dialog listing the bound cards. Workers post codes 1, 2, 3, 4 or 1110 to
 * OrderInitHandler, which calls the private steps through the static access methods.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brilavia.entity.PayOrder;
import com.brilavia.entity.PayRequest;
import com.brilavia.invoice.core.Invoice;
import com.brilavia.invoice.core.InvoiceItem;
import com.brilavia.invoice.core.InvoiceMapper;
import com.brilavia.message.order.OrderClient;
import com.brilavia.message.order.OrderRequest;
import com.brilavia.message.order.OrderResponse;
import com.brilavia.model.PaymentOrder;
import com.brilavia.util.CommonUtils;
import com.brilavia.util.GlobalData;
import com.brilavia.asn1.Signer;

import java.net.MalformedURLException;
import java.net.URL;

public class OrderInitializer {
	/**
	 * Set to 0 and 1 when the class loads; nothing else in this class changes them.
	 */
	public static Integer successCode;
	public static Integer failureCode;
	/**
	 * Static, so the latest initializer's activity is used by every instance for dialogs, network
	 * checks and the saved session.
	 */
	private static Activity activityContext;
	private PayOrder orderForm;
	/**
	 * Server address for both requests; this class does not read GlobalData.serverUrl.
	 */
	private String merchantUrl;

	private LoadingDialogHelper dialogHelper;
	private AlertDialog alertDialog;
	private ProgressDialog progressDialog;
	private Thread loadThread;
	private Handler handler;
	private com.brilavia.model.PaymentOrder httpClient;
	public static Class<?> callbackClass;
	/**
	 * Holds the port of the merchant URL, or -1 when the URL has no port or cannot be parsed.
	 */
	public static int resultCode;
	public static String orderNo;
	public static String orderFormId;

	static {
		successCode = 0;
		failureCode = 1;
	}

	public OrderInitializer(PayRequest order) {
		this.httpClient = new com.brilavia.model.PaymentOrder();
		this.handler = new OrderInitHandler(this);
		initOrder(order);
		// Stops here when the order is invalid, because initOrder has already shown the error in
		// an alert.
		if (!TextUtils.isEmpty(validateOrder(this.orderForm))) {
			return;
		}
		// Without a stored session, action 0 submits the order form. Otherwise action 1 queries the order
		// status.
		if (CommonUtils.needsNewSession(activityContext)) {
			startWorker(this.orderForm, 0);
			showProgressDialog("订单初始化中，请稍候...");
		} else {
			startWorker(null, 1);
			showProgressDialog("订单初始化中，请稍候...");
		}
	}

	// Accessors used by the handler and worker thread of this initializer
	static Handler accessHandler(OrderInitializer initializer) {
		return initializer.handler;
	}

	private void initOrder(PayRequest order) {
		Activity activity = order.getActivity();
		Class<?> callbackClass = order.getCallbackClass();
		String orderNo = order.getOrderNo();
		String orderFormId = order.getOrderFormId();
		PayOrder orderForm = order.getPayOrder();
		String merchantNo = order.getMerchantNo();
		String merchantUrl = order.getMerchantUrl();
		String key1 = order.getFirstKey();
		String currency = order.getCurrency();
		String body = order.getBody();
		String amount = order.getAmount();
		String key2 = order.getSecondKey();

		int port = -1;
		try {
			URL url = new URL(merchantUrl);
			port = url.getPort();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		OrderInitializer.callbackClass = callbackClass;
		// The keys and merchant number go to GlobalData before validateOrder, which uses them to
		// make the merchant signature.
		GlobalData.session.setFirstKey(key1);
		GlobalData.session.setSecondKey(key2);
		GlobalData.merchantNo = merchantNo;
		resultCode = port;
		OrderInitializer.orderNo = orderNo;
		OrderInitializer.orderFormId = orderFormId;
		this.merchantUrl = merchantUrl;
		this.orderForm = orderForm;
		activityContext = activity;

		httpClient.setCurrency(currency);
		httpClient.setBody(body);
		httpClient.setAmount(amount);

		String error = validateOrder(orderForm);
		// A valid order opens the pay page here, before the constructor starts the worker. An
		// invalid order only gets an alert with a single 确定 button.
		if (TextUtils.isEmpty(error)) {
			openPayPage(activity);
		} else {
			new AlertDialog.Builder(activityContext).setMessage(error)
					.setNegativeButton("确定", null).show();
		}
	}

	/**
	 * Returns the message for the first empty field, checked from merchant name down to quantity,
	 * or null when all are set. For example, missing date and quantity gives 订单日期为空!. Signatures
	 * are filled in either way.
	 */
	private String validateOrder(PayOrder payOrder) {
		String str = null;

		if (payOrder != null) {
			if (TextUtils.isEmpty(payOrder.getMerchantName())) {
				str = "商户名为空!";
			} else if (TextUtils.isEmpty(payOrder.getOrderDate())) {
				str = "订单日期为空!";
			} else if (TextUtils.isEmpty(payOrder.getTotalAmount())) {
				str = "总价为空!";
			} else if (TextUtils.isEmpty(payOrder.getOrderNo())) {
				str = "订单号为空!";
			} else if (TextUtils.isEmpty(payOrder.getProductName())) {
				str = "商品名称为空!";
			} else if (TextUtils.isEmpty(payOrder.getUnitPrice())) {
				str = "商品单价为空!";
			} else if (TextUtils.isEmpty(payOrder.getQuantity())) {
				str = "商品数量为空!";
			}
			if (TextUtils.isEmpty(payOrder.getSignature())) {
				// The generated order signature is also kept in GlobalData.orderSignature.
				GlobalData.orderSignature = Signer
						.verify(PayUtils.validateOrderMessage(payOrder));
				payOrder.setSignature(GlobalData.orderSignature);
			}
			if (TextUtils.isEmpty(payOrder.getMerchantSignature())) {
				payOrder.setMerchantSignature(Signer.verify(PayUtils.buildSignature(
						GlobalData.merchantNo, GlobalData.session.getSecondKey(),
						GlobalData.session.getFirstKey())));
			}
		} else {
			str = "订单为空!";
		}

		return str;
	}

	/**
	 * Each call starts a new thread. Action 0 needs a PayOrder payload; action 1 ignores it.
	 */
	public void startWorker(Object payload, int action) {
		this.loadThread = new OrderInitThread(this, action, payload);
		this.loadThread.start();
	}

	static void accessSubmitOrder(OrderInitializer initializer,
			PayOrder payOrder) {
		initializer.submitOrder(payOrder);
	}

	/**
	 * M056 on the worker thread sends the order and both signatures to merchantUrl. Success stores
	 * the session id and key and posts 1; failure posts 2 with the server's message; no network
	 * posts 1110.
	 */
	private void submitOrder(PayOrder payOrder) {
		if (!CommonUtils.isNetworkAvailable(activityContext)) {
			this.handler.sendEmptyMessage(1110);
	
		} else {
			OrderClient argPayOrderHttpClient = new OrderClient();
			OrderRequest request = new OrderRequest();
			request.setOrderType("1");
			request.setOrderNo(payOrder.getOrderNo());
			request.setTotalAmount(payOrder.getTotalAmount());
			request.setMerchantName(payOrder.getMerchantName());
			request.setProductName(payOrder.getProductName());
			request.setUnitPrice(payOrder.getUnitPrice());
			request.setQuantity(payOrder.getQuantity());
			request.setOrderDate(payOrder.getOrderDate());
			request.setSignature(payOrder.getSignature());
			request.setMerchantSignature(payOrder.getMerchantSignature());
			CommonUtils.fillHeader(activityContext,
					"M056", request);
			OrderResponse response = argPayOrderHttpClient.send(request,
					this.merchantUrl);
			Message msg = new Message();
			// The session is stored only in memory here. It is written out later on the main
			// thread by saveOrderResult, when code 1 arrives.
			if ("00".equals(response.getCode())) {
				GlobalData.session.setSessionId(response
						.getSessionId());
				GlobalData.session.setSessionKey(response.getSessionKey());
				msg.what = 1;
			} else {
				msg.obj = response.getMessage();
				msg.what = 2;
			}
			this.handler.sendMessage(msg);
		}
	}

	/**
	 * M007 on the worker thread. Code 00 posts 3 with the whole reply; any other code posts 4 with
	 * the server's message; no network posts 1110.
	 */
	final void queryOrderStatus() {
		if (!CommonUtils.isNetworkAvailable(activityContext)) {
			this.handler.sendEmptyMessage(1110);
		} else {
			InvoiceMapper mapper = new InvoiceMapper();
			Invoice msgArg = new Invoice();
			CommonUtils.fillHeader(activityContext, "M007", msgArg);
			InvoiceItem item = mapper.send(msgArg,
					merchantUrl);
			Message msg = new Message();
			if (!"00".equals(item.getCode())) {
				msg.obj = item.getMessage();
				msg.what = 4;
			} else {
				msg.obj = item;
				msg.what = 3;
			}
			this.handler.sendMessage(msg);
		}
	}

	static void accessSaveOrderResult(OrderInitializer initializer) {
		initializer.saveOrderResult();
	}

	/**
	 * The third argument is the first and second keys joined in order, e.g. "ab" and "cd" give
	 * "abcd", which matches BankListLoader.
	 */
	private void saveOrderResult() {
		StringBuilder pIVKeyPassword = new StringBuilder()
				.append(GlobalData.session.getFirstKey()).append(
						GlobalData.session.getSecondKey());
		CommonUtils
				.saveSession(activityContext, GlobalData.session, pIVKeyPassword
						.toString());
	}

	/**
	 * The Context must be an Activity, or the cast throws.
	 */
	private void openPayPage(Context activity) {
		CommonUtils.launchPay((Activity) activity);
	}

	static void accessShowLoadingDialog(OrderInitializer initializer,
			String message) {
		initializer.showLoadingDialog(message);
	}

	/**
	 * Builds the helper and its dialog on first use. An empty message keeps the previous text, and
	 * a dialog already showing is only updated.
	 */
	private void showLoadingDialog(String message) {
		if (this.alertDialog == null || dialogHelper == null) {
			dialogHelper = new LoadingDialogHelper(activityContext);
			alertDialog = dialogHelper
					.createDialog();
		}
		if (!TextUtils.isEmpty(message)) {
			dialogHelper.setMessage(message);
		}
		if (!alertDialog.isShowing()) {
			alertDialog.show();
		}
	}

	private void showProgressDialog(String message) {
		// The dialog is built once, so the first message sticks and later calls only show it
		// again.
		if (progressDialog == null) {
			progressDialog = CommonUtils.createProgressDialog(activityContext, message);
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	static void accessDismissProgressDialog(OrderInitializer initializer) {
		initializer.dismissProgressDialog();
	}

	private void dismissProgressDialog() {
		if ((progressDialog != null) && (progressDialog.isShowing())) {
			progressDialog.dismiss();
		}
	}

	static void accessShowBoundCards(OrderInitializer initializer) {
		initializer.showBoundCards();
	}

	/**
	 * Lists each non-null bound card as bank name, type and masked number. getCurrency gives the
	 * type ("1" for credit, "2" for debit), and getAmount is the key into the matching bank-name
	 * map.
	 */
	private void showBoundCards() {
		
		String message = "";
		String bankName = "";
		StringBuilder messageBuilder = new StringBuilder();
		if ((GlobalData.boundCards != null) && (GlobalData.boundCards.size() > 0)) {
			for (PaymentOrder startedPayment : GlobalData.boundCards) {
				if (startedPayment != null) {
					messageBuilder.append("\n");
					if ((startedPayment.getCurrency() == "1")
							|| (startedPayment.getCurrency().equals("1"))) {
						bankName = GlobalData.creditBankNames.get(startedPayment
								.getAmount());
					}
					if ((startedPayment.getCurrency() == "2")
							|| (startedPayment.getCurrency().equals("2"))) {
						bankName = GlobalData.debitBankNames.get(startedPayment
								.getAmount());
					}
					// Each card adds two line breaks before its line and one after, e.g.
					// "\n\n<name>  信用卡  <masked>\n".
					messageBuilder.append("\n")
							.append(bankName)
							.append("  ")
							.append(
									startedPayment.getCurrency().equals("1") ? "信用卡"
											: "借记卡")
							.append("  ").append(
									CommonUtils
											.maskCardNo(startedPayment
													.getBody())).append("\n");
				}
			}
			message = messageBuilder.toString();
		}

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
				activityContext);
		dialogBuilder.setTitle("绑定的银行卡");
		// With no cards, or only null entries, the message stays empty, so the dialog shows
		// 没有绑定银行卡 instead.
		if (TextUtils.isEmpty(message)) {
			dialogBuilder.setMessage("没有绑定银行卡");
		} else {
			dialogBuilder.setMessage(message);
		}
		dialogBuilder.setCancelable(false);
		dialogBuilder.setNegativeButton("确定", null);
		dialogBuilder.show();
	}
}
