/*
 * Drives payment for one order inside a host activity. It shows the list of pay methods, turns a
 * chosen pay type into a Message2 server request, and sends the reply to FragmentPayCallback.
 * handlePayResult turns a reply's Note into a hand-off to Alipay on a background thread, to WeChat
 * with a signed PayReq, or to the bank-card screens. Web pay instead encrypts a token of the login
 * phone, order id and time, and opens ActivityPayCenterWeb. Inside ActivityPayOrder, or a host
 * whose isCreditOnly is true, it hides the Alipay, quick-pay and WeChat rows. The order id and fee
 * are also kept in static caches that ActivityPayResult reads.
 */
package com.ixratia.paycenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixratia.R;
import com.ixratia.activity.drive.ActivityPayOrder;
import com.ixratia.activity.myself.ActivityCreditPay;
import com.ixratia.api.Message2;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.BookingDetail;
import com.ixratia.model.Note;
import com.ixratia.model.Order;
import com.ixratia.utils.ApiUrls;
import com.ixratia.utils.ContextPackageUtils;
import com.ixratia.utils.CryptoUtils;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.widget.CustomDialog;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPayCenter extends Fragment implements View.OnClickListener {

	private Context context;
	private View rootView;
	
	private CustomDialog.Builder dialog = null;
	private CustomDialog alertDialog = null;
	public String payCenterTitle;
	public String sureText;
	
	Handler handler = new FragmentPayHandler(this);
	
	private String costFee;
	private BookingDetail payOrder;

	private String orderId = "";
	/**
	 * True when the host is ActivityPayOrder, or an ActivityPayCenter whose isCreditOnly returns
	 * true. It picks which rows show and whether the credit and union rows act here.
	 */
	private boolean isInPayOrder = false;
	
	/**
	 * Static, so these hold the last order id and fee set on any instance; ActivityPayResult reads
	 * them when its intent names no order.
	 */
	public static String orderIdCache = null;
	public static String costFeeCache = null;
	
	/**
	 * Set by setBusinessType. It is sent with each pay request and saved to preferences before
	 * WeChat pay.
	 */
	int payBusinessType;
	

	public void setOrderId(String id) {
		this.orderId = id;
		// The static cache is updated along with the instance field, so a later result screen can
		// find this order.
		orderIdCache = id;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so layout parameters on the XML root are not applied.
		rootView = inflater.inflate(R.layout.content_pay_list_layout, null);
		return rootView;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		this.context = activity;
		// onAttach runs before onCreateView and onViewCreated, so the flag is set by the time
		// applyPayOptions reads it.
		if (context instanceof ActivityPayOrder) {
			isInPayOrder = true;
		} else if (context instanceof ActivityPayCenter) {
			isInPayOrder = ((ActivityPayCenter) context).isCreditOnly();
		}
	}
	
	public InputStream certStream;
	@Override
	public void onStart() {
		super.onStart();
		payCenterTitle = getResources().getString(R.string.custom_dialog_title);
		sureText = getResources().getString(R.string.action_sure);
		try {
			// Opened on each start and closed on each stop, so the stream exists only while the
			// fragment is started; a failed open leaves it null.
			certStream = context.getAssets().open("81231007512002590.pem");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onStop() {
		if (certStream != null) {
			try {
				certStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			certStream = null;
		}
		super.onStop();
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		applyPayOptions(view);
	}

	private void applyPayOptions(View view) {
		if (isInPayOrder) {
			view.findViewById(R.id.pay_alipay).setVisibility(View.GONE);
			view.findViewById(R.id.pay_quick_money).setVisibility(View.GONE);
			view.findViewById(R.id.pay_tencent_mm).setVisibility(View.GONE);
			((TextView) view.findViewById(R.id.pay_credit_card_))
					.setText(R.string.pay_credit_card_sure);
			view.findViewById(R.id.pay_credit_card).setOnClickListener(this);
			view.findViewById(R.id.pay_union).setOnClickListener(this);
		} else {
			// Each row shows unless the saved switch list turns its key off.
			view.findViewById(R.id.pay_alipay).setVisibility(
					isPayTypeEnabled("alipay") ? View.VISIBLE : View.GONE);
			view.findViewById(R.id.pay_quick_money).setVisibility(
					isPayTypeEnabled("kuaiqian") ? View.VISIBLE : View.GONE);
			view.findViewById(R.id.pay_tencent_mm).setVisibility(
					isPayTypeEnabled("weixin") ? View.VISIBLE : View.GONE);
			// Outside the credit-only flow, the credit-card row is always hidden.
			view.findViewById(R.id.pay_credit_card).setVisibility(View.GONE);
		}
	}

	private boolean isPayTypeEnabled(String key) {
		// Looks the key up in a JSON array saved under key_pay_center. For example,
		// [{"k":"alipay","v":false}] hides the Alipay row. The first entry with a matching k
		// decides. A missing list, a missing key, an entry without v, or unparsable JSON all give
		// true.
		try {
			String content = PreferenceUtils.getString("key_pay_center", "");
			if (!TextUtils.isEmpty(content)) {
				JSONArray array = new JSONArray(content);
				int count = array.length();
				for (int i = 0; i < count; i++) {
					JSONObject object = array.optJSONObject(i);
					// optJSONObject returns null for non-object entries, and NULL.equals(null) is
					// true, so such entries are skipped.
					if (!JSONObject.NULL.equals(object)) {
						String k = object.optString("k", "");
						if (k.equals(key)) {
							return object.optBoolean("v", true);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	// 获取订单号
	private String getOrderId() {
		String result = "";
		// Hosts that implement TextProvider supply the id; any other host gives an empty string.
		if (context instanceof TextProvider) {
			TextProvider provider = (TextProvider) context;
			result = provider.getOrderId();
		}
		return result;
	}

	// 获取订单信息
	private Order getDriveInfo() {
		Order info = null;
		if (context instanceof ActivityPayOrder) {
			ActivityPayOrder fragmentActivity = (ActivityPayOrder) context;
			info = fragmentActivity.getOrder();
		}
		return info;
	}

	private void openCreditPay() {
		// The Order is null when the host is not ActivityPayOrder. The host is closed after
		// ActivityPayCredit starts.
		Order info = getDriveInfo();
		Intent intent = new Intent(context, ActivityCreditPay.class);
		intent.putExtra("drive_info", info);
		startActivity(intent);

		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}
	
	public void openWebPay() {
		// Nothing happens unless a user is logged in.
		if(ZuCheApp.getInstance().isLoggedIn()) {
			// An id set through setOrderId wins over the host's.
			if(TextUtils.isEmpty(orderId)) {
				orderId = getOrderId();
			}
			JSONObject jsonObj = new JSONObject();
			try {
				jsonObj.put("mobile", ZuCheApp.getInstance().getLoginTel());
				jsonObj.put("orderId", orderId);
				jsonObj.put("origin", "android");
				// ts adds the current time in milliseconds, so each token differs.
				jsonObj.put("ts", System.currentTimeMillis());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			String key = "";
			Log.w("zuche","jsonObj.toString():"+jsonObj.toString());
			try {
				// If encryption throws, the key stays empty and the URL is just the base payment
				// URL.
				key = URLEncoder.encode(CryptoUtils.encode(jsonObj.toString()), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}

			StringBuffer sb = new StringBuffer(ApiUrls.paymentUrl);
			// The token is appended directly, with no separator added.
			sb.append(key);
			Intent intent = new Intent(context, ActivityPayCenterWeb.class);
			// Extras are added only when set. ActivityPayCenterWeb rebuilds its order info from
			// cost_fee when one is given.
			if(payOrder != null) {
				intent.putExtra("order_info", payOrder);
			}
			if(!"".equals(orderId)) {
				intent.putExtra("orderId", orderId);
			}
			if(costFee != null && !"".equals(costFee)) {
				intent.putExtra("cost_fee", costFee);
			}
			intent.putExtra("web_url", sb.toString());
			startActivity(intent);
		}
	}

	public void startPay(int payType) {
		if (TextUtils.isEmpty(orderId)) {
			orderId = getOrderId();			
		}

		// 0 maps to aliSDK, 1 to weixin, 2 to kuaiqian and 3 to wap; any other number sends an
		// empty type. In the credit-only flow, type 3 skips the server and opens
		// ActivityCreditPay.
		String type = "";
		if (payType == 0) {
			type = "aliSDK";
		} else if (payType == 1) {
			type = "weixin";
		} else if (payType == 2) {
			type = "kuaiqian";
		} else if (payType == 3) {
			type = "wap";
			if (isInPayOrder) {
				openCreditPay();
				return;
			}
		}

		Message2 message = new Message2(context);
		message.sendMessage(type, orderId, payBusinessType);

		// The callback gets the pay type so the reply can be routed by it.
		message.request(new FragmentPayCallback(this, message, payType));
	}

	/**
	 * 处理订单支付结果
	 */
	final void handlePayResult(int payType, Note note, int businessType) {
		// Type 2 opens the bank-card screens, 0 starts Alipay with the reply's aliPayInfo, and 1
		// starts WeChat; any other type does nothing here.
		if (payType == 2) {
			openBankCard(note.bankChannel, businessType);
		} else if (payType == 0) {
			requestPay(note.aliPayInfo);
		} else if (payType == 1) {
			payByWeixin(note.wxParams);
		}
	}

	/**
	 * 微信支付API
	 */
	private void payByWeixin(Note.WxPayParams params) {
		// The app id from the reply both creates and registers the API before the request is sent.
		IWXAPI api = WXAPIFactory.createWXAPI(context, params.appId);
		api.registerApp(params.appId);

		PayReq req = new PayReq();
		req.appId = params.appId;
		req.partnerId = "YOUR_PARTNER_ID";
		req.prepayId = params.prepayId;
		req.nonceStr = generateNonceStr();
		// The timestamp is in seconds, hence the division by 1000.
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		req.packageValue = "Sign=WXPay";
		// Signed last, after every other field is set, because buildSign reads them all.
		req.sign = buildSign(req);

		api.sendReq(req);
		// Saved so ActivityPayResult can fall back to this business type when its intent carries
		// none.
		PreferenceUtils.putInt("businessType", payBusinessType);
	}

	private String generateNonceStr() {
		// A random number below 10000 as decimal text, passed through ByteEncoder; for example, 42
		// becomes the bytes of "42".
		SecureRandom random = new SecureRandom();
		byte rawBytes[] = String.valueOf(random.nextInt(10000)).getBytes();
		return ByteEncoder.encodeBytes(rawBytes);
	}

	private String buildSign(PayReq req) {
		// The keys are listed alphabetically, and the joined string reads
		// appid=A&appkey=K&...&timestamp=T before hashing.
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		params.add(new BasicNameValuePair("appid", req.appId));
		params.add(new BasicNameValuePair("appkey", "YOUR_APP_KEY"));
		params.add(new BasicNameValuePair("noncestr", req.nonceStr));
		params.add(new BasicNameValuePair("package", req.packageValue));
		params.add(new BasicNameValuePair("partnerid", req.partnerId));
		params.add(new BasicNameValuePair("prepayid", req.prepayId));
		params.add(new BasicNameValuePair("timestamp", req.timeStamp));

		StringBuilder signBuilder = new StringBuilder();
		// Every pair but the last gets a trailing '&', so the string never ends with '&'.
		for (int i = 0; i < params.size() - 1; i++) {
			signBuilder.append(params.get(i).getName());
			signBuilder.append('=');
			signBuilder.append(params.get(i).getValue());
			signBuilder.append('&');
		}
		signBuilder.append(params.get(params.size() - 1).getName());
		signBuilder.append('=');
		signBuilder.append(params.get(params.size() - 1).getValue());

		return sha1Hex(signBuilder.toString());
	}

	public static String sha1Hex(String d) {
		// Returns the SHA-1 of the text's default-charset bytes as 40 lowercase hex digits, or
		// null for null or empty input or if the digest fails.
		if (d == null || d.length() == 0) {
			return null;
		}
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };

		try {
			MessageDigest md = MessageDigest.getInstance("SHA1");
			md.update(d.getBytes());
			byte[] encodedDigest = md.digest();
			int l = encodedDigest.length;
			// Two hex digits per byte, so 20 digest bytes give 40 characters.
			char[] outChars = new char[l << 1];

			int i = 0;
			for (int j = 0; i < l; i++) {
				// The high nibble comes first, so byte 0x3c gives '3' then 'c'. Masking before the
				// unsigned shift drops the sign bits of negative bytes.
				outChars[(j++)] = hexDigits[((0xF0 & encodedDigest[i]) >>> 4)];

				outChars[(j++)] = hexDigits[(0xF & encodedDigest[i])];
			}

			return new String(outChars);
		} catch (Exception e) {
		}
		return null;
	}

	private void openBankCard(Note.PayChannel channel, int businessType) {
		// Starts card verification with this fragment's order id and fee and the given business
		// type.
		Intent intent = new Intent(context, BankCardVerifyPage.class);
		intent.putExtra("orderId", orderId);
		intent.putExtra("costFee", costFee);
		intent.putExtra("businessType", businessType);
		startActivity(intent);
	}
	

	@Override
	public void onClick(View v) {
		// The WeChat row only warns when the WeChat package is not installed. Credit and union act
		// only in the credit-only flow, where applyPayOptions made this fragment their listener.
		switch (v.getId()) {
		case R.id.pay_tencent_mm:// 微信支付
			if (!ContextPackageUtils.checkPackage(context, "com.tencent.mm")) {
				Toast.makeText(context,
						getString(R.string.share_notice_not_installed_wx),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.pay_credit_card:// 信用卡支付（专车支付页）
			if (isInPayOrder) {
				startPay(3);
			}
			break;
		case R.id.pay_union:// 银联在线支付（专车支付页）
			if (isInPayOrder) {
				openWebPay();
			}
			break;
		default:
			break;
		}
	}

	public void setPayOrder(BookingDetail order) {
		payOrder = order;
	}

	public void setCostFee(String costFee) {
		this.costFee = costFee;
		// Also cached statically for ActivityPayResult's amount line.
		costFeeCache = costFee;
	}
	
	//调用支付宝进行支付宝支付
	public void requestPay(String aliPayInfo) {
		// Runs on a new thread so the Alipay call stays off the UI thread.
		new Thread(new AlipayTask(this, aliPayInfo)).start();
	}
	
	void showDialog(String content) {
		dialog = new CustomDialog.Builder(context);
		dialog.setMessage(payCenterTitle);
		dialog.setTitle(content);
		dialog.setTitleRes(Gravity.CENTER);
		dialog.setPositiveButton(sureText, new FragmentPayClickListener(this));
		alertDialog = dialog.create();
		
		// Shown only while the host is not finishing, and a failed show is only printed.
		if(!getActivity().isFinishing()) {
			try {
				alertDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void updateOtherPayText(int changeMode) {
		// Mode 1 hides the quick-pay text and bank-list link and relabels other_pay. Any other
		// mode shows those two and hides other_pay.
		if(changeMode == 1)
		{
			rootView.findViewById(R.id.quickpay_text).setVisibility(View.GONE);
			rootView.findViewById(R.id.pay_link_btn).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.other_pay)).setText(getString(R.string.select_pay_type));
		}else
		{
			rootView.findViewById(R.id.quickpay_text).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.pay_link_btn).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.other_pay).setVisibility(View.GONE);
			((TextView) rootView.findViewById(R.id.other_pay)).setText(getString(R.string.pay_list_sub_title));
		}
	}
	
	public void setBusinessType(int type) {
		payBusinessType = type;
		// The type also switches the text layout through rootView, so this must be called after
		// onCreateView.
		updateOtherPayText(type);
	}
	
}
