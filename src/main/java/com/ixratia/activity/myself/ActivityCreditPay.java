/*
 * Pays an order, passed as the "drive_info" extra, with a credit card. onCreate binds the views
 * and listeners, then sends three requests: the user profile, the card and bank choices, and the
 * bill for the order. The user types the card number, which is tracked with spaces removed. They
 * then pick a bank from cardList and an expiry date, enter a CVV, ask for an SMS code and tick the
 * agreement, while creditBill collects these fields. submitPay sends creditBill only when every
 * field is filled and the agreement flag isChecked is set.
 */
package com.ixratia.activity.myself;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.R;
import com.ixratia.api.Account;
import com.ixratia.api.CouponListRequest;
import com.ixratia.api.InfoPanel;
import com.ixratia.api.Profile;
import com.ixratia.api.TextPanel;
import com.ixratia.base.BaseFragmentActivity;
import com.ixratia.model.BannerInfo;
import com.ixratia.model.CarConfig;
import com.ixratia.model.CreditBill;
import com.ixratia.model.Order;
import com.ixratia.utils.CountDownTextTimer;
import com.ixratia.webinfo.WebUrls;
import com.ixratia.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Date;

public class ActivityCreditPay extends BaseFragmentActivity 
implements TextWatcher, View.OnClickListener, WebUrls {
	 private RelativeLayout cardLayout;
	 private TextView noteText;
	 private RelativeLayout bankLayout;
	 private TextView bankText;
	 TextView feeText;
	 private EditText cardNoInput;
	 private LinearLayout infoLayout;
	 private TextView expireText;
	 private EditText cvvInput;
	 private RelativeLayout bottomLayout;
	 TextView payAmountText;
	 private Button payButton;
	 private Button getCodeButton;
	 private Button confirmButton;
	 private TextView phoneText;
	 TextView identificationText, nameText, mobileText;
	 private EditText smsCodeInput;
	 private TextView balanceText;
	 private EditText amountInput;
	 private ArrayList<BannerInfo> cardList = new ArrayList<BannerInfo>();
	 /**
	  * Starts as an empty BannerInfo; isValidInput takes the bank name from its description.
	  */
	 private BannerInfo selectedCard = new BannerInfo();
	 private Date selectedDate = new Date();
	 /**
	  * The order being paid. queryBill and submitPay read its orderNo, so the extra must be
	  * present.
	  */
	 private Order creditCard;
	 private ImageView logoImage;
	 private String cardNo;
	 private String phone;
	 /**
	  * Collects the bank, CVV, code, expiry, card number, phone and order id for the payment
	  * request.
	  */
	 CreditBill creditBill = new CreditBill();
	 CarConfig carConfig = new CarConfig();
	 boolean isAgreed = false;
	 private int activeColor = Color.parseColor("#FF8650");
	 private int inactiveColor = Color.parseColor("#FFFFFF");
	 /**
	  * The agreement box state; buildHint colors the agreement line from it.
	  */
	 private Boolean isChecked = false;
	 private CustomDialog.Builder pickerView = null;
	 private CustomDialog pickerDialog = null;
	 TextView limitText;
	 private TextView hintText;
	 CountDownTextTimer cardPicker;
	 DatePicker expirePicker;

	 static {
		 // Native library initialization for this class
		 ELibrary.getLibrary().i1("MjIyNw==");
	 }

	 static CarConfig access$2700(ActivityCreditPay pay, CarConfig config) {
		 pay.carConfig = config;
		 return config;
	 }

	 static BannerInfo access$3200(ActivityCreditPay pay, BannerInfo card) {
		 pay.selectedCard = card;
		 return card;
	 }

	 static Boolean access$3400(ActivityCreditPay pay, Boolean checked) {
		 pay.isChecked = checked;
		 return checked;
	 }

	 static ArrayList access$3500(ActivityCreditPay pay, ArrayList list) {
		 pay.cardList = list;
		 return list;
	 }

	 static Date access$3600(ActivityCreditPay pay, Date date) {
		 pay.selectedDate = date;
		 return date;
	 }

	 static void access$3700(ActivityCreditPay pay) {
		 pay.submitPay();
	 }

	 static void access$3800(ActivityCreditPay pay, String msg) {
		 pay.showError(msg);
	 }

	 static String access$4000(ActivityCreditPay pay, String number) {
		 pay.cardNo = number;
		 return number;
	 }

	 static void access$4100(ActivityCreditPay pay) {
		 pay.queryBill();
	 }

	 static String access$4200(ActivityCreditPay pay, String number) {
		 pay.phone = number;
		 return number;
	 }

	 static ArrayList access$4300(ActivityCreditPay pay) {
		 return pay.cardList;
	 }

	 static TextView access$4400(ActivityCreditPay pay) {
		 return pay.bankText;
	 }

	 static BannerInfo access$4500(ActivityCreditPay pay) {
		 return pay.selectedCard;
	 }

	 static TextView access$4600(ActivityCreditPay pay) {
		 return pay.expireText;
	 }

	 static Date access$4700(ActivityCreditPay pay) {
		 return pay.selectedDate;
	 }

	 static void access$4800(ActivityCreditPay pay) {
		 pay.loadCards();
	 }

	 /**
	  * Exposes isValidInput, which also writes into creditBill.
	  */
	 static boolean access$4900(ActivityCreditPay pay) {
		 return pay.isValidInput();
	 }

	 static void access$5000(ActivityCreditPay pay) {
		 pay.showDatePicker();
	 }

	 static void access$5700(ActivityCreditPay pay) {
		 pay.startCountdown();
	 }

	 static Order access$5800(ActivityCreditPay pay) {
		 return pay.creditCard;
	 }

	 static EditText access$6000(ActivityCreditPay pay) {
		 return pay.smsCodeInput;
	 }

	 static Boolean access$6100(ActivityCreditPay pay) {
		 return pay.isChecked;
	 }

	 static TextView access$6200(ActivityCreditPay pay) {
		 return pay.hintText;
	 }

	 static int access$6300(ActivityCreditPay pay) {
		 return pay.activeColor;
	 }

	 static int access$6400(ActivityCreditPay pay) {
		 return pay.inactiveColor;
	 }
	 
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_credit_pay);
         setHeaderTitle(R.string.myself_credit_pay_title);
         // FragmentPayCenter passes the order being paid.
         creditCard = (Order) getIntent().getSerializableExtra("drive_info");
         // Views are bound before the listeners attach to them and before any request can answer
         // into them.
         setupViews();
         initListeners();
         Profile profile = new Profile(this);
         profile.request(new CreditCallback(this, profile));
         loadCards();
         queryBill();
     }
     /**
      * The bill has come: the amount to pay, the card paid with before (its agreement stands).
      */
     final void clearState() {
         payAmountText.setText(getString(R.string.credit_pay_amount, creditBill.amount));
         if (isAgreed) {
             // With the watcher from initListeners attached, this setText also runs onTextChanged
             // and so sets cardNo.
             cardNoInput.setText(creditBill.creditNo);
         }
         // Copied before buildHint, which reads isChecked to pick the line color.
         isChecked = isAgreed;
         hintText.setText(buildHint());
         hintText.setMovementMethod(LinkMovementMethod.getInstance());
     }
     private void applyCarConfig(CarConfig data) { }
     private boolean isValidInput() {
         // isValidInput also writes the bank, CVV and code into creditBill, so calling it
         // refreshes those fields. A null selectedCard gives an empty bank and fails the check.
         creditBill.bank = selectedCard == null ? "" : selectedCard.description;
         creditBill.cvv = cvvInput.getText().toString().trim();
         creditBill.code = smsCodeInput.getText().toString().trim();
         // The card number, bank, expiry, CVV and SMS code must all be non-empty. The expiry is
         // only read here and has to be in creditBill already; the phone is not checked.
         return !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(creditBill.bank) && !TextUtils.isEmpty(creditBill.expire)
                 && !TextUtils.isEmpty(creditBill.cvv) && !TextUtils.isEmpty(creditBill.code);
     }
     /**
      * The agreement line: the link opens the agreement; the line turns orange once agreed.
      */
     private SpannableString buildHint() {
         // Sets the color as a side effect: activeColor when agreed, dark gray otherwise.
         hintText.setTextColor(isChecked ? activeColor : Color.DKGRAY);
         String text = getString(R.string.credit_pay_agreement);
         SpannableString hint = new SpannableString(text);
         // The span runs from the first '《' to the end. The string must contain that character,
         // since indexOf returns -1 otherwise and setSpan throws.
         hint.setSpan(new CreditPayAgreementSpan(this), text.indexOf('《'), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         return hint;
     }
     private void setupViews() {
         cardLayout = (RelativeLayout) findViewById(R.id.credit_card_layout);
         noteText = (TextView) findViewById(R.id.credit_note);
         bankLayout = (RelativeLayout) findViewById(R.id.credit_bank_layout);
         bankText = (TextView) findViewById(R.id.credit_bank);
         logoImage = (ImageView) findViewById(R.id.credit_logo);
         cardNoInput = (EditText) findViewById(R.id.credit_card_no);
         infoLayout = (LinearLayout) findViewById(R.id.credit_info_layout);
         expireText = (TextView) findViewById(R.id.credit_expire);
         cvvInput = (EditText) findViewById(R.id.credit_cvv);
         nameText = (TextView) findViewById(R.id.credit_name);
         identificationText = (TextView) findViewById(R.id.credit_identification);
         mobileText = (TextView) findViewById(R.id.credit_mobile);
         phoneText = (TextView) findViewById(R.id.credit_phone);
         smsCodeInput = (EditText) findViewById(R.id.credit_sms_code);
         getCodeButton = (Button) findViewById(R.id.credit_get_code);
         balanceText = (TextView) findViewById(R.id.credit_balance);
         limitText = (TextView) findViewById(R.id.credit_limit);
         amountInput = (EditText) findViewById(R.id.credit_amount);
         feeText = (TextView) findViewById(R.id.credit_fee);
         hintText = (TextView) findViewById(R.id.credit_hint);
         bottomLayout = (RelativeLayout) findViewById(R.id.credit_bottom_layout);
         payAmountText = (TextView) findViewById(R.id.credit_pay_amount);
         confirmButton = (Button) findViewById(R.id.credit_confirm);
         payButton = (Button) findViewById(R.id.credit_pay);
     }
     private void initListeners() {
         cardNoInput.addTextChangedListener(this);
         bankLayout.setOnClickListener(this);
         expireText.setOnClickListener(this);
         getCodeButton.setOnClickListener(this);
         confirmButton.setOnClickListener(this);
         payButton.setOnClickListener(this);
     }
     private void showDatePicker() {
         // Each call builds a fresh picker and dialog, replacing the ones kept in expirePicker and
         // pickerDialog.
         expirePicker = new DatePicker(this);
         pickerView = new CustomDialog.Builder(this);
         pickerView.setMessage(getString(R.string.credit_pay_expire));
         pickerView.setContentView(expirePicker);
         pickerView.setPositiveButton(getString(R.string.action_sure), new CreditPayAlertClickListener(this));
         pickerDialog = pickerView.create();
         pickerDialog.show();
     }
     /**
      * Sends the SMS code to the user's mobile; the button counts down 60 s.
      */
     private void startCountdown() {
         // && binds before ||. The method returns when a countdown exists whose button is not
         // clickable, or when no phone is known.
         if (cardPicker != null && !cardPicker.isClickable() || TextUtils.isEmpty(phone)) {
             return;
         }
         // 60000 ms counted in 1000 ms ticks gives 60 steps on getCodeButton.
         cardPicker = new CountDownTextTimer(this, 60000, 1000);
         cardPicker.setTextView(getCodeButton);
         cardPicker.start();
         Account request = new Account(this);
         request.sendCode(phone, Account.Action.bindcard);
         request.request(new CreditTimerCallback(this, request));
     }
     private void loadCards() {
         // The response goes to CreditPayCallback2; the bank dialog in onClick is built from
         // cardList.
         CouponListRequest request = new CouponListRequest(this);
         request.request(new CreditPayCallback2(this, request));
     }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every change, so cardNo tracks the field: "6222 0212 3456" becomes
        // "622202123456".
        cardNo = text.toString().replace(" ", "");
    }
	@Override
	public void afterTextChanged(Editable s) { }
	
	private void submitPay() {
		// Fields are checked first and the agreement second, so an incomplete form reports the
		// missing fields even when the agreement is not ticked.
		if (!isValidInput()) {
			showError(getString(R.string.credit_pay_fill_all));
		} else if (!isChecked) {
			showError(getString(R.string.credit_pay_agree_first));
		} else {
			// cardNo, phone and the order number are copied into creditBill only after both checks
			// pass.
			creditBill.creditNo = cardNo;
			creditBill.phone = phone;
			creditBill.orderId = creditCard.orderNo;
			TextPanel request = new TextPanel(this);
			request.setDetail(creditBill);
			request.request(new CreditPayResultCallback(this, request));
		}
	}
	
	private void queryBill() {
		// The bill for this order comes back to CreditInfoCallback.
		InfoPanel request = new InfoPanel(this);
		request.setOrderId(creditCard.orderNo);
		request.request(new CreditInfoCallback(this, request));
	}
	
	protected void clearInput(EditText et) { }

	protected void bindInput(EditText et) { }
	
    private void showError(String msg) {
        showErrorMessage(msg);
    }
	
	@Override
	public void onClick(View v) {
		if (v == bankLayout) {
			// The dialog lists the descriptions in cardList order, so a chosen index i matches
			// cardList.get(i). An empty list gives an empty dialog.
			String[] banks = new String[cardList.size()];
			for (int i = 0; i < banks.length; i++) {
				banks[i] = cardList.get(i).description;
			}
			new AlertDialog.Builder(this).setItems(banks, new CreditPayDialogClickListener(this)).show();
		} else if (v == expireText) {
			showDatePicker();
		} else if (v == getCodeButton) {
			startCountdown();
		} else if (v == confirmButton) {
			// Toggles the agreement and rebuilds the line so its color follows the new state.
			isChecked = !isChecked;
			hintText.setText(buildHint());
		} else if (v == payButton) {
			submitPay();
		}
	}

}
