/*
 * Drives a payment from the caller's PayParams. It validates and signs the order, then either
 * opens a new binding (M056) or checks the stored one (M058), fetches the card list (M007) and
 * opens the screen that fits the given card. Each server call runs on a RequestThread chosen by
 * startTask's mode. Its result comes back as a Message to MessageHandler, which calls the access
 * methods on the handler's thread, sometimes starting the next request. Settings are shared
 * through Config and static fields, which each initFromParams overwrites. The screens receive the
 * order and card as Serializable extras.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.brilavia.account.core.Account;
import com.brilavia.account.core.AccountItem;
import com.brilavia.account.core.AccountMapper;
import com.brilavia.asn1.Signer;
import com.brilavia.net.bind.BindRequest;
import com.brilavia.net.bind.BindRequestHandler;
import com.brilavia.net.bind.BindResponse;
import com.brilavia.c.settlement.SettlementHandler;
import com.brilavia.c.settlement.SettlementRequest;
import com.brilavia.c.settlement.SettlementResponse;
import com.brilavia.pay.PayOrder;
import com.brilavia.pay.PayParams;
import com.brilavia.util.AppUtils;
import com.brilavia.util.Config;
import com.brilavia.invoice.core.Invoice;
import com.brilavia.invoice.core.InvoiceItem;
import com.brilavia.invoice.core.InvoiceMapper;
import com.brilavia.model.AddressInfo;
import com.brilavia.model.PaymentOrder;
import com.brilavia.transfer.core.Transfer;
import com.brilavia.transfer.core.TransferItem;
import com.brilavia.transfer.core.TransferMapper;

import java.net.MalformedURLException;
import java.net.URL;

public class OrderPayController {

	/**
	 * Set from PayParams on every initFromParams call; these static fields are shared by all
	 * controllers, so the most recently built one wins.
	 */
	public static Class<?> targetClass;
	public static String merchantId;
	public static String merchantSecret;

	/**
	 * Static host used for every dialog, network check and startActivity; each new controller
	 * replaces it.
	 */
	private static Activity hostActivity;
	
	/**
	 * Same numbers as startTask's modes 0 (submitOrder) and 1 (fetchCardList).
	 */
	public static Integer MODE_BIND = 0;
	public static Integer MODE_QUERY = 1;

	/**
	 * Created on the first showProgress call and reused; each access method that ends a request
	 * hides it.
	 */
	private ProgressDialog progressDialog;
	private LoadingDialogHelper dialogBuilder;
	private AlertDialog errorDialog;
	private Thread workerThread;
	/**
	 * Filled from PayParams' currency, body, amount and merchantNo; routeByCard may swap it for a
	 * matching entry of Config.savedCards.
	 */
	private PaymentOrder cardInfo = new PaymentOrder();
	private PayOrder orderInfo;
	/**
	 * Overwritten with M057's noticeFlag by accessRouteToCardPay before routeToCardPay reads it;
	 * the starting value "1" never sets the ICBC flag.
	 */
	private String payType = "1";

	/**
	 * Handler's no-argument constructor binds it to the Looper of the thread building this
	 * controller. RequestThread posts results here, and MessageHandler runs them on that thread.
	 */
	private final Handler handler = new MessageHandler(this);

	public OrderPayController(PayParams payParams) {
		// A failed validation returns false, so no request starts and only the error dialog
		// remains.
		if (initFromParams(payParams)) {
			// With no saved binding a new one is opened (mode 0, M056); otherwise the stored one
			// is checked first (mode 2, M058).
			if (hasNoSavedCard()) {
					startTask(orderInfo, 0);
					// Replies are queued on the handler's Looper, so when that is the current
					// thread none can hide the dialog before this call shows it.
					showProgress("订单初始化中，请稍候...");
			} else {
				startTask(orderInfo,2);
				showProgress("订单初始化中，请稍候...");
			}
		
		} 

	}

	private boolean initFromParams(PayParams payParams) {

		Activity activity = payParams.getActivity();
		Class<?> targetClass 	= payParams.getTargetClass();
		String merchantId		= payParams.getMerchantId();
		String merchantSecret	= payParams.getMerchantSecret();
		PayOrder order			= payParams.getOrder();
		String appId			= payParams.getAppId();
		String serverUrl			= payParams.getServerUrl();
		String merchantIdForConfig = payParams.getMerchantIdForConfig();
		String currency = payParams.getCurrency();
		String body = payParams.getBody();
		String amount = payParams.getAmount();
		String configSecret = payParams.getConfigSecret();
		String merchantNo = payParams.getMerchantNo();
		String errorMsg = null;
		
		try {
			// Only the parse matters here: a malformed URL is printed and ignored, and setup goes
			// on.
			new URL(serverUrl).getPort();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// Statics and Config are written before validation, so they hold the new values even when
		// validateOrder fails.
		OrderPayController.targetClass 	= targetClass;
		Config.merchant.setMerchantId(merchantIdForConfig);
		Config.merchant.setMerchantSecret(configSecret);
		Config.appId    = appId;// 应用标识
		Config.serverUrl = serverUrl; // 服务器接口地址
		orderInfo = order;
		OrderPayController.hostActivity = activity;
		OrderPayController.merchantId 		= merchantId;
		OrderPayController.merchantSecret 	= merchantSecret;
		cardInfo.setCurrency(currency);
		cardInfo.setBody(body);
		cardInfo.setAmount(amount);
		cardInfo.setMerchantNo(merchantNo);

		// Must follow the Config writes above, because validateOrder signs with Config.appId and
		// Config.merchant's id and secret.
		errorMsg = validateOrder(order);

		if (!TextUtils.isEmpty(errorMsg)) {
			new AlertDialog.Builder(hostActivity).setTitle("错误提示").setMessage(errorMsg)
					.setNegativeButton("确定", null).show();
			return false;
		}

		// The host is passed to AppUtils.finishActivity only once the order is valid.
		closeActivity(activity);
		// Reset for each payment; routeToCardPay sets it true for credit cards and false for
		// debit.
		Config.bindFlag = false;

		return true;
	}

	private boolean hasNoSavedCard() {
		
		// 检测是否已绑卡，若已绑定则不用跳转绑定绑定充值FORM
		String cardKey = Config.merchant.getMerchantId()
				+ Config.merchant.getMerchantSecret();
		// The key joins Config's merchant id and secret, so id "A" and secret "B" give "AB";
		// showPayDialog builds the same key.
		AddressInfo addr = AppUtils.findSavedCard(hostActivity, cardKey);

		if (addr != null) {
			// A saved entry restores the binding: its postcode becomes the bind id and its
			// province the bind token.
			Config.merchant.setBindId(addr.getPostcode());
			Config.merchant.setBindToken(addr.getProvince());

			return false;
		}

		return true;
	}
	
	
	
	/**
	 * 校验订单必填项，签名为空时生成签名。
	 * 
	 * @return 错误提示，校验通过时为 null
	 */
	private String validateOrder(PayOrder orderInfo) {
		
		// Fields are checked in order, and only the first empty one is reported; a missing
		// merchant name and date yields 商户名为空!.
		String errorMsg = null;
		
		if (orderInfo != null) {
			if (TextUtils.isEmpty(orderInfo.getMerchantName())) {
				errorMsg = "商户名为空!";
			} else if (TextUtils.isEmpty(orderInfo.getOrderDate())) {
				errorMsg = "订单日期为空!";
			} else if (TextUtils.isEmpty(orderInfo.getProductName())) {
				errorMsg = "商品名称为空!";
			} else if (TextUtils.isEmpty(orderInfo.getPrice())) {
				errorMsg = "商品单价为空!";
			} else if (TextUtils.isEmpty(orderInfo.getQuantity())) {
				errorMsg = "商品数量为空!";
			}
			
			// 订单签名为空时生成
			if(TextUtils.isEmpty(orderInfo.getSign())) {
				// 根据订单信息生成签名原文
				String sign = PayUtils.validateOrderMessage(orderInfo);
				
				// The text from PayUtils.validateOrderMessage goes through Signer.verify, and the
				// result is stored on the order and in Config.sign. Signing runs even when a field
				// check above failed.
				sign = Signer.verify(sign);
				orderInfo.setSign(sign);
				Config.sign = sign;
			}
			
			// 商户签名为空时生成
			if (TextUtils.isEmpty(orderInfo.getSignature())) {
				String signature = PayUtils.buildSignature(
						Config.appId,
						Config.merchant.getMerchantSecret(), 
						Config.merchant.getMerchantId());
				
				// The merchant signature works the same way; an order that already carries a sign
				// or signature keeps it.
				signature = Signer.verify(signature);
				orderInfo.setSignature(signature);
			}

		} else {
			// A null order skips signing and returns only this message.
			errorMsg = "订单为空!";
		}

		return errorMsg;
	}

	/**
	 * 启动线程
	 */
	public void startTask(Object params, int mode) {
		// Each call replaces the workerThread reference, and a thread started earlier keeps
		// running. Modes: 0 submitOrder, 1 fetchCardList, 2 submitCardOrder, 10 fetchBankInfo,
		// 11 fetchBankNames.
		// Any other mode does nothing.
		workerThread = new RequestThread(this, mode, params);
		workerThread.start();
	}

	/**
	 * 向服务器提交订单信息(M056)
	 * @param orderInfo 订单信息
	 */
	void submitOrder(PayOrder orderInfo) {

		// With no network only 1110 is posted, which MessageHandler shows as a network error; no
		// request is made.
		if (!AppUtils.isNetworkAvailable(hostActivity)) {
			handler.sendEmptyMessage(1110);

		} else {
			BindRequestHandler taskHandler = new BindRequestHandler();
			BindRequest orderRequest = new BindRequest();

			orderRequest.setVersion("1");
			orderRequest.setOrderId(orderInfo.getOrderId());
			orderRequest.setBatchNo(orderInfo.getAmount());
			orderRequest.setMerchantNo(orderInfo.getMerchantName());
			orderRequest.setAmount(orderInfo.getProductName());
			orderRequest.setTerminalNo(orderInfo.getPrice());
			orderRequest.setCount(orderInfo.getQuantity());
			orderRequest.setSettleDate(orderInfo.getOrderDate());
			orderRequest.setSign(orderInfo.getSign());
			orderRequest.setSignature(orderInfo.getSignature());

			AppUtils.addCommonParams(hostActivity, "M056", orderRequest);

			// Blocking call; this runs on RequestThread, not on the handler's thread.
			BindResponse bindResult = taskHandler.execute(orderRequest, Config.serverUrl);
			Message msg = new Message();

			// On code "00" the new bind id and token go into Config.merchant, and message 1 has
			// the handler show the pay dialog, then request the card list (mode 1). Any other code
			// sends the server message as 2, shown as an error.
			if ("00".equals(bindResult.getCode())) {
				Config.merchant.setBindId(bindResult.getBindId());
				Config.merchant.setBindToken(bindResult.getBindToken());
				
				msg.what = 1;

			} else {
				msg.obj = bindResult.getMessage();
				msg.what = 2;
			}

			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 提交结算校验请求(M058)
	 * @param orderInfo 订单信息
	 */
	void submitCardOrder(PayOrder orderInfo) {
		if (!AppUtils.isNetworkAvailable(hostActivity)) {
			handler.sendEmptyMessage(1110);

		} else {
			// 结算校验
			SettlementHandler taskHandler = new SettlementHandler();
			SettlementRequest cardRequest = new SettlementRequest();
			AppUtils.addCommonParams(hostActivity, "M058", cardRequest);
			cardRequest.setBatchNo(orderInfo.getAmount());
			cardRequest.setSettleDate(orderInfo.getOrderId());
			cardRequest.setTotalAmount(orderInfo.getProductName());
			cardRequest.setMerchantNo(orderInfo.getMerchantName());
			cardRequest.setTotalCount(orderInfo.getQuantity());
			cardRequest.setTerminalNo(orderInfo.getPrice());
			cardRequest.setBankCode(orderInfo.getOrderDate());
			cardRequest.setAccountNo(orderInfo.getSign());

			SettlementResponse cardInfo = taskHandler.execute(cardRequest, Config.serverUrl);
			Message msg = new Message();

			// Code "00" with result "0" posts 5, which goes straight to the card list; "00" with
			// any other result posts 7, which opens a new binding through submitOrder. Any other
			// code posts 6 with the server message.
			if ("00".equals(cardInfo.getCode())) {
				if("0".equals(cardInfo.getResultCode())){
					msg.what = 5;
				} else {
					msg.what = 7;
				}

			} else {
				msg.obj = cardInfo.getMessage();
				msg.what = 6;
			}
			handler.sendMessage(msg);
		}
	}

	/**
	 * 获取卡列表(M007)
	 */
	final void fetchCardList() {
		if (!AppUtils.isNetworkAvailable(hostActivity)) {
			handler.sendEmptyMessage(1110);

		} else {
			InvoiceMapper mapper = new InvoiceMapper();
			Invoice queryRequest = new Invoice();

			AppUtils.addCommonParams(hostActivity, "M007", queryRequest);

			InvoiceItem item = mapper.execute(queryRequest, Config.serverUrl);
			Message msg = new Message();

			// On "00" the whole InvoiceItem is sent as 3; the handler passes it to
			// AppUtils.loadCards and then calls routeByCard. Otherwise 4 carries the message.
			if ("00".equals(item.getCode())) {
				msg.obj = item;
				msg.what = 3;

			} else {
				msg.obj = item.getMessage();
				msg.what = 4;
			}
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * 若将要支付的订单包含卡信息，则根据卡信息路由到支付页面
	 */
	@SuppressWarnings("unchecked")
	private void routeByCard() {

		// Only exact empty strings take this path, since null fields fail both tests. With
		// merchantNo and amount both null, none of the branches below runs and no screen opens.
		if ("".equals(cardInfo.getMerchantNo()) && "".equals(cardInfo.getAmount())) {
			routeWithoutCard();
		} else {
			// 对有卡号参数的情况，先查询该卡号对应的银行名称和信息
			if (!TextUtils.isEmpty(cardInfo.getMerchantNo())) {
				// The M057 request runs on a worker thread; its reply routes through the handler.
				startTask(cardInfo.getMerchantNo(), 10);
			}

			// Case with amount and currency but no merchantNo: amount must equal an entry of
			// Config.supportedBanksA or supportedBanksB. The loops keep running after a match, and
			// a null array is skipped.
			if (!TextUtils.isEmpty(cardInfo.getAmount())
					&& !TextUtils.isEmpty(cardInfo.getCurrency())
					&& TextUtils.isEmpty(cardInfo.getMerchantNo())) {

				boolean verRes = false;

				if (Config.supportedBanksA != null) {

					for (int i = 0; i < Config.supportedBanksA.length; i++) {

						if (cardInfo.getAmount().equals(
								Config.supportedBanksA[i])) {
							verRes = true;
						}
					}
				}

				if (Config.supportedBanksB != null) {

					for (int i = 0; i < Config.supportedBanksB.length; i++) {

						if (cardInfo.getAmount().equals(
								Config.supportedBanksB[i])) {
							verRes = true;
						}
					}
				}

				if (verRes == false) {
					AppUtils.createAlertDialog(hostActivity, "",
							"您填写的银行卡不在受理范围内", null).show();
				} else {

					boolean bindFlag = false;

					if (!Config.savedCards.isEmpty()) {

						// The loop variable shadows the field, so the controller's card is reached
						// through OrderPayController.this; a saved card with equal currency and
						// amount replaces it.
						for (PaymentOrder cardInfo : Config.savedCards) {

							if (OrderPayController.this.cardInfo.getCurrency()
									.equals(cardInfo.getCurrency())
									&& OrderPayController.this.cardInfo
											.getAmount().equals(
													cardInfo.getAmount())) {
								bindFlag = true;
								OrderPayController.this.cardInfo = cardInfo;
								break;
							} else if (OrderPayController.this.cardInfo
									.getCurrency().equals(cardInfo.getCurrency())
									&& OrderPayController.this.cardInfo
											.getAmount().equals(
													cardInfo.getAmount())) {
								bindFlag = true;
								OrderPayController.this.cardInfo = cardInfo;
								break;
							}
						}

						// A match opens BrilaviaBindPayActivity with the saved card under
						// "cardInfo"; no match opens BrilaviaOrderFormActivity with the given card
						// under "mCardInfo".
						if (bindFlag) {
							Intent intent = new Intent(
									hostActivity,
									BrilaviaBindPayActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("cardInfo",
									OrderPayController.this.cardInfo);
							bundle.putSerializable("orderInfo",
									OrderPayController.this.orderInfo);
							intent.putExtras(bundle);
							hostActivity
									.startActivity(intent);

						} else {
							Intent intent = new Intent(
									hostActivity,
									BrilaviaOrderFormActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("orderInfo",
									OrderPayController.this.orderInfo);
							bundle.putSerializable("mCardInfo",
									OrderPayController.this.cardInfo);
							intent.putExtras(bundle);
							hostActivity
									.startActivity(intent);
						}

					} else {
						// With no saved cards, the order form opens with the given card.
						Intent intent = new Intent(
								hostActivity,
								BrilaviaOrderFormActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("orderInfo",
								OrderPayController.this.orderInfo);
						bundle.putSerializable("mCardInfo",
								OrderPayController.this.cardInfo);
						intent.putExtras(bundle);
						hostActivity.startActivity(intent);
					}
				}
			}

			// Case with amount only: the same bank checks run, but a saved card matches on amount
			// alone.
			if (!TextUtils.isEmpty(cardInfo.getAmount()) && TextUtils.isEmpty(cardInfo.getCurrency())
					&& TextUtils.isEmpty(cardInfo.getMerchantNo())) {

				boolean verRes = false;

				if (Config.supportedBanksA != null) {

					for (int i = 0; i < Config.supportedBanksA.length; i++) {

						if (cardInfo.getAmount().equals(Config.supportedBanksA[i])) {
							verRes = true;
						}
					}
				}

				if (Config.supportedBanksB != null) {

					for (int i = 0; i < Config.supportedBanksB.length; i++) {

						if (cardInfo.getAmount().equals(Config.supportedBanksB[i])) {
							verRes = true;
						}
					}
				}

				if (verRes == false) {
					AppUtils.createAlertDialog(hostActivity, "",
							"您填写的银行卡不在受理范围内", null).show();

				} else {
					boolean bindFlag = false;

					if (!Config.savedCards.isEmpty()) {

						for (PaymentOrder cardInfo : Config.savedCards) {

							if (OrderPayController.this.cardInfo.getAmount()
									.equals(cardInfo.getAmount())) {
								bindFlag = true;
								OrderPayController.this.cardInfo = cardInfo;
								break;
							}
						}

						if (bindFlag) {
							Intent intent = new Intent(hostActivity,
									BrilaviaBindPayActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("cardInfo",
									OrderPayController.this.cardInfo);
							bundle.putSerializable("orderInfo",
									OrderPayController.this.orderInfo);
							intent.putExtras(bundle);
							hostActivity.startActivity(intent);
						} else {
							Intent intent = new Intent(hostActivity,
									BrilaviaOrderFormActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable("orderInfo",
									OrderPayController.this.orderInfo);
							bundle.putSerializable("mCardInfo",
									OrderPayController.this.cardInfo);
							intent.putExtras(bundle);
							hostActivity.startActivity(intent);
						}

					} else {
						Intent intent = new Intent(hostActivity,
								BrilaviaOrderFormActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("orderInfo",
								OrderPayController.this.orderInfo);
						bundle.putSerializable("mCardInfo",
								OrderPayController.this.cardInfo);
						intent.putExtras(bundle);
						hostActivity.startActivity(intent);
					}
				}
			}
		}
	}

	/**
	 * 若是没有银行卡信息
	 */
	private void routeWithoutCard() {

		// With saved cards, one whose amount equals this card's is used; if none matches, or
		// amount is empty, openBindPay takes the first saved card. With no saved cards, the order
		// form opens with only the order.
		if (!Config.savedCards.isEmpty()) {

			if (!TextUtils.isEmpty(cardInfo.getAmount())) {
				boolean exsCaFlag = false;

				for (PaymentOrder cardInfo : Config.savedCards) {

					// Null entries of savedCards are skipped.
					if (cardInfo == null) {
						continue;
					}

					if (OrderPayController.this.cardInfo.getAmount().equals(
							cardInfo.getAmount())) {
						// The break keeps exsCaFlag true, since any later mismatch would reset it.
						exsCaFlag = true;
						OrderPayController.this.cardInfo = cardInfo;
						break;
					} else {
						exsCaFlag = false;
						continue;
					}
				}

				if (exsCaFlag) {
					Intent intent = new Intent(hostActivity,
							BrilaviaBindPayActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("cardInfo", OrderPayController.this.cardInfo);
					bundle.putSerializable("orderInfo", orderInfo);
					intent.putExtras(bundle);
					hostActivity.startActivity(intent);
				} else {
					openBindPay();
				}
			} else {
				openBindPay();
			}
		} else {
			// No "mCardInfo" extra is sent here, unlike routeByCard's order-form paths.
			Intent intent = new Intent(hostActivity,
					BrilaviaOrderFormActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("orderInfo", orderInfo);
			intent.putExtras(bundle);
			hostActivity.startActivity(intent);
		}
	}

	private void openBindPay() {
		Intent intent = new Intent(hostActivity,
				BrilaviaBindPayActivity.class);

		// Starts nothing when savedCards is empty; routeWithoutCard calls it only when the list
		// has entries.
		if (!Config.savedCards.isEmpty()) {
			PaymentOrder cardInfo = Config.savedCards
					.get(0);
			Bundle bundle = new Bundle();
			bundle.putSerializable("cardInfo", cardInfo);
			bundle.putSerializable("orderInfo", orderInfo);
			intent.putExtras(bundle);
			hostActivity.startActivity(intent);
		}
	}

	/**
	 * 查询银行名称
	 * 
	 * @param cardNo
	 */
	void fetchBankNames(String cardNo) {
		// Mode 11 request (M060). With network but an empty cardNo, nothing is sent and no message
		// is posted.
		if (!AppUtils.isNetworkAvailable(hostActivity)) {
			handler.sendEmptyMessage(1110);

		} else if (!TextUtils.isEmpty(cardNo)) {
			AccountMapper task = new AccountMapper();
			Account t = new Account();
			t.setName(cardNo);
			AppUtils.addCommonParams(hostActivity, "M060", t);

			AccountItem item = task.execute(t, Config.serverUrl);
			Message msg = new Message();

			// On "00" the item title and the card number go into the data Bundle as message 8;
			// otherwise 9 carries the server message, shown as an error.
			if ("00".equals(item.getCode())) {
				String bankNamesStr = item.getTitle();
				Bundle b = new Bundle();
				b.putString("bankIds", cardNo);
				b.putString("bankNamesStr", bankNamesStr);
				msg.setData(b);
				msg.what = 8;
			} else {
				msg.obj = item.getMessage();
				msg.what = 9;

			}
			handler.sendMessage(msg);
		}
	}
	
	private void showPayDialog() {
		String cardKey = Config.merchant.getMerchantId()
				+ Config.merchant.getMerchantSecret();
		// Uses the same id+secret key as hasNoSavedCard, while Config.merchant holds the bind id
		// and token that submitOrder has just set.
		AppUtils.showPayDialog(hostActivity, Config.merchant, cardKey);
	}

	private void closeActivity(Context context) {
		Activity currentActivity = (Activity) context;
		AppUtils.finishActivity(currentActivity);
	}
	
	/**
	 * 启动等待动画
	 * @param message
	 */
	private void showProgress(String message) {

		// Built once with the first message; later calls reuse it, so a different message passed
		// later is not applied.
		if (progressDialog == null) {
			progressDialog = AppUtils.createProgressDialog(hostActivity, message);
		}
		
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}
	
	/**
	 * 停止等待动画
	 */
	private void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 银行卡查询请求
	 * @param cardNo
	 */
	void fetchBankInfo(String cardNo) {
		// Mode 10 request (M057) for the card number that routeByCard passes in.
		TransferMapper task = new TransferMapper();
		Transfer t = new Transfer();
		t.setName(cardNo);
		AppUtils.addCommonParams(hostActivity, "M057", t);

		TransferItem item = task.execute(t, Config.serverUrl);
		Message msg = new Message();
		Bundle bundle = new Bundle();

		// These Bundle keys are the ones MessageHandler reads for messages 10 and 11, so both must
		// change together. On "00" the title becomes bankId, status becomes cardType and date
		// becomes noticeFlag.
		if ("00".equals(item.getCode())) {
			bundle.putString("bankId", item.getTitle());
			bundle.putString("cardType", item.getStatus());
			bundle.putString("noticeFlag", item.getDate());

			msg.setData(bundle);
			msg.what = 10;
		} else {
			bundle.putString("responseMsg", item.getMessage());

			msg.setData(bundle);
			msg.what = 11;
		}
		handler.sendMessage(msg);
	}

	/**
	 * 路由到银行卡信息支付界面
	 * @param cardType
	 * @param bankName
	 */
	private void routeToCardPay(String cardType, String bankName) {
		// This local shadows the field; the card number is read from the field through
		// OrderPayController.this.
		final PaymentOrder cardInfo = new PaymentOrder();
		String bankTag = "";

		// 按卡类型("1"信用卡/"2"借记卡)查找银行
		if (cardType.equals("1")) {
			bankTag = Config.creditBankMap.get(bankName);

			if ("".equals(bankTag) || bankTag == null) {
				showError("您填写的银行卡不在受理范围内");
				return;
			} else {
				cardInfo.setCurrency(bankName);
				cardInfo.setOrderNo(Config.creditBankMap.get(bankName));
				cardInfo.setMerchantNo(OrderPayController.this.cardInfo.getMerchantNo());
				cardInfo.setBody(cardType);

				Config.bindFlag = true;
			}
		}

		if (cardType.equals("2")) {
			bankTag = Config.debitBankMap.get(bankName);

			if ("".equals(bankTag) || bankTag == null) {
				showError("您填写的银行卡不在受理范围内");
				return;
			} else {
				cardInfo.setCurrency(bankName);
				cardInfo.setOrderNo(Config.debitBankMap.get(bankName));
				cardInfo.setMerchantNo(OrderPayController.this.cardInfo.getMerchantNo());
				cardInfo.setBody(cardType);

				Config.bindFlag = false;
			}
		}

		// A saved card whose amount equals bankName and whose currency equals cardType opens
		// BrilaviaBindPayActivity. Otherwise BrilaviaCreditCardPayActivity opens with the card
		// built above.
		if (!Config.savedCards.isEmpty()) {
			PaymentOrder exsCard = null;
			boolean exsCaFlag = false;

			for (PaymentOrder savedCard : Config.savedCards) {
				if (savedCard == null) {
					continue;
				}

				if (savedCard.getAmount().equals(bankName)
						&& savedCard.getCurrency().equals(cardType)) {
					exsCaFlag = true;
					exsCard = savedCard;
					break;
				} else {
					exsCaFlag = false;
					continue;
				}
			}

			if (exsCaFlag) {
				Intent intent = new Intent(hostActivity,
						BrilaviaBindPayActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("cardInfo", exsCard);
				bundle.putSerializable("orderInfo", orderInfo);
				intent.putExtras(bundle);
				hostActivity.startActivity(intent);
			} else {
				Intent intent = new Intent(hostActivity,
						BrilaviaCreditCardPayActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("cardInfo", cardInfo);
				bundle.putSerializable("orderInfo", orderInfo);
				// bankName "ICBC", cardType "2" and noticeFlag "0" or null add gongshangFaq=true,
				// but noticeFlag "1" does not.
				if (bankName.equals("ICBC")
						&& cardType.equals("2")
						&& ("0".equals(payType) || payType == null)) {
					bundle.putBoolean("gongshangFaq", true);
				}
				intent.putExtras(bundle);
				hostActivity.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(hostActivity,
					BrilaviaCreditCardPayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("orderInfo", orderInfo);
			bundle.putSerializable("cardInfo", cardInfo);
			if (bankName.equals("ICBC") && cardType.equals("2")
					&& ("0".equals(payType) || payType == null)) {
				bundle.putBoolean("gongshangFaq", true);
			}
			intent.putExtras(bundle);
			hostActivity.startActivity(intent);
		}
	}

	/**
	 * 异常提示
	 * @param message
	 */
	private void showError(String message) {
		// The helper and dialog are created together and rebuilt if either is missing; the message
		// is set on every call, even while the dialog is showing.
		if (errorDialog == null || dialogBuilder == null) {
			dialogBuilder = new LoadingDialogHelper(hostActivity);
			errorDialog = dialogBuilder.createDialog();
		}
		dialogBuilder.setMessage(message);

		if (!errorDialog.isShowing()) {
			errorDialog.show();
		}
	}

	// Accessors used by MessageHandler

	PayOrder accessOrder() {
		return orderInfo;
	}

	/**
	 * Message 1 shows the pay dialog for the new binding; the handler then starts the card list.
	 */
	void accessSaveBinding() {
		showPayDialog();
	}

	void accessShowError(String message) {
		// Ends the wait for the failed request before its error is shown.
		hideProgress();
		showError(message);
	}

	void accessRouteByCard() {
		// Message 3 ends the wait, then routes using the cards that AppUtils.loadCards received.
		hideProgress();
		routeByCard();
	}

	/** noticeFlag is the M057 notice flag: "0" or none asks for the ICBC help note. */
	void accessRouteToCardPay(String cardType, String bankId, String noticeFlag) {
		hideProgress();
		// Must be set before routeToCardPay, which reads it to decide the ICBC flag.
		payType = noticeFlag;
		routeToCardPay(cardType, bankId);
	}
}
