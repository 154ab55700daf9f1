/*
 * Collects new-card details for an order and opens the payment. The intent gives "orderInfo", a
 * "cardInfo" card whose getCardType "1" makes cardType 1 (credit) and any other value 2, and an
 * optional "gongshangFaq" flag for the tip row. The listener classes and updateSubmitState keep
 * the next button enabled only when the required fields and the agreement are filled. submit
 * validates the input, fills a PaymentRequest and sends it through onServiceResult to
 * onTaskComplete and the shared static submitPay (M063); onMessage then opens BrilaviaPayActivity
 * with the returned token.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.order.PayOrder;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;
import com.brilavia.c.payment.PaymentFactory;
import com.brilavia.c.payment.PaymentRequest;
import com.brilavia.c.payment.PaymentResponse;
import com.brilavia.transport.ApiException;
import com.brilavia.util.AppUtils;
import com.brilavia.util.Config;

import java.util.Calendar;

public class BrilaviaCreditCardPayActivity extends BaseActivity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTg0Mw=="); }
    private RelativeLayout cvvLayout;
    private RelativeLayout cardNoLayout;
    private RelativeLayout expireLayout;
    private TextView expireLabel;
    private PaymentOrder selectedCard;
    private String phoneNumber;
    private EditText nameEdit;
    private CheckBox agreeCheck;
    private EditText cvvEdit;
    private NumberKeyboard validateState = new NumberKeyboard();
    private Button submitButton;
    private EditText cardNoEdit;
    private EditText expireEdit;
    private PayOrder payOrder;
    /**
     * -1 until initData sets 1 for credit or 2 for anything else; expiry and CVV2 apply only when
     * it is 1.
     */
    private int cardType = -1;
    private ImageButton clearCardNoButton;
    private ImageButton clearExpireButton;
    private ImageButton clearCvvButton;
    private RelativeLayout nameLayout;
    private TextView nameLabel;
    private EditText phoneEdit;
    private TextView cvvLabel;
    private TextView phoneLabel;
    private ImageButton clearPhoneButton;
    private int bankIndex = -1;
    private int count = 0;
    private int expireIndex = -1;
    private String cvv;
    private KeyValueRecord bankInfo;
    private ImageView bankIcon;
    private RelativeLayout tipLayout;
    private String expireDate;
    private TextView titleView;
    private String bankCode = "1";
    ScrollView scrollView;
    private RelativeLayout phoneLayout;
    private TextView hintView;
    private boolean agreed = false;
    private Handler handler = new Handler();
    private TextView agreementText;
    private TextView cardNoLabel;
    private DialogInterface.OnClickListener cancelDialogListener = new CreditCardCancelListener(this);
    private DialogInterface.OnClickListener expireDialogListener = new CreditCardRetryListener(this);
    /**
     * Used for the positive button of the leave dialog in onKeyDown.
     */
    private DialogInterface.OnClickListener cvvDialogListener = new CreditCardExitListener(this);

    /** 0: the payment is open and its SMS code sent (obj = token); 1: refused (obj = message). */
    @Override
    public void onMessage(Message msg) {
        onTaskFinished();
        if (msg.what == 0) {
            Intent intent = new Intent(this, BrilaviaPayActivity.class);
            intent.putExtra("orderInfo", payOrder);
            // By now the card carries the typed number in merchantNo, which submit set.
            intent.putExtra("cardInfo", selectedCard);
            intent.putExtra("token", (String) msg.obj);
            intent.putExtra("phone", phoneNumber);
            startActivity(intent);
        } else {
            showError((String) msg.obj);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy.
        KeyValueRecord.addActivity(this);
        // initData must come first: initViews uses selectedCard and cardType for the title, and
        // setupInputs needs the views.
        initData();
        initViews();
        initListeners();
        setupInputs();
    }
    @Override
    protected void onDestroy() {
        KeyValueRecord.removeActivity(this);
        super.onDestroy();
    }
    @Override
    protected void onPause() { super.onPause(); }
    @Override
    protected void onStop() { super.onStop(); }
    /** Card number, expiry and CVV2 (credit cards only), name, phone, agreement, next. */
    private void initViews() {
        LinearLayout page = ScreenBuilder.page(this, "银行卡信息");
        scrollView = (ScrollView) findViewById(150003);
        titleView = ScreenBuilder.text(page, 800001, selectedCard.getOrderNo() + (cardType == 1 ? " 信用卡" : " 借记卡"));
        tipLayout = ScreenBuilder.row(page, 800002, "");
        hintView = (TextView) tipLayout.getChildAt(0);
        hintView.setText("工商银行卡须已在银行开通电子支付功能");
        // The tip row stays hidden unless the intent sets gongshangFaq to true.
        tipLayout.setVisibility(getIntent().getBooleanExtra("gongshangFaq", false) ? View.VISIBLE : View.GONE);
        cardNoLayout = ScreenBuilder.row(page, 800010, "卡号");
        cardNoLabel = (TextView) cardNoLayout.getChildAt(0);
        cardNoEdit = ScreenBuilder.edit(cardNoLayout, 800012, "银行卡号", true);
        // Looked up at the edit field's id plus 2 (800012 gives 800014); onClick and setFocus rely
        // on the same offset.
        clearCardNoButton = (ImageButton) findViewById(800014);
        expireLayout = ScreenBuilder.row(page, 800020, "有效期");
        expireLabel = (TextView) expireLayout.getChildAt(0);
        expireEdit = ScreenBuilder.edit(expireLayout, 800022, "月月年年，如0928", true);
        clearExpireButton = (ImageButton) findViewById(800024);
        cvvLayout = ScreenBuilder.row(page, 800030, "CVV2");
        cvvLabel = (TextView) cvvLayout.getChildAt(0);
        cvvEdit = ScreenBuilder.edit(cvvLayout, 800032, "卡背面末三位", true);
        clearCvvButton = (ImageButton) findViewById(800034);
        nameLayout = ScreenBuilder.row(page, 800040, "姓名");
        nameLabel = (TextView) nameLayout.getChildAt(0);
        nameEdit = ScreenBuilder.edit(nameLayout, 800042, "持卡人姓名", false);
        phoneLayout = ScreenBuilder.row(page, 800050, "手机号");
        phoneLabel = (TextView) phoneLayout.getChildAt(0);
        phoneEdit = ScreenBuilder.edit(phoneLayout, 800052, "银行预留手机号", true);
        clearPhoneButton = (ImageButton) findViewById(800054);
        agreeCheck = new CheckBox(this);
        agreeCheck.setId(800060);
        agreeCheck.setText("我已阅读并同意");
        page.addView(agreeCheck);
        agreementText = ScreenBuilder.text(page, 800061, "《快捷支付服务协议》");
        submitButton = ScreenBuilder.button(page, 800070, "下一步");
    }
    private void initData() {
        payOrder = (PayOrder) getIntent().getSerializableExtra("orderInfo");
        selectedCard = (PaymentOrder) getIntent().getSerializableExtra("cardInfo");
        cardType = "1".equals(selectedCard.getCardType()) ? 1 : 2;
    }
    private void initListeners() {
        cardNoEdit.setOnFocusChangeListener(new CreditCardFocusListener(this));
        expireEdit.setOnFocusChangeListener(new CreditCardExpiryFocusListener(this));
        cvvEdit.setOnFocusChangeListener(new CreditCardCvvFocusListener(this));
        cardNoEdit.addTextChangedListener(new CreditCardNumberTextWatcher(this));
        for (EditText field : new EditText[] { expireEdit, cvvEdit, nameEdit, phoneEdit }) {
            field.addTextChangedListener(new CreditCardTextWatcher(this));
        }
        agreeCheck.setOnCheckedChangeListener(new CreditCardCheckedListener(this));
        for (View view : new View[] { clearCardNoButton, clearExpireButton, clearCvvButton, clearPhoneButton,
                agreementText, submitButton }) {
            view.setOnClickListener(this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case 800014:
            cardNoEdit.setText("");
            break;
        case 800024:
            expireEdit.setText("");
            break;
        case 800034:
            cvvEdit.setText("");
            break;
        case 800054:
            phoneEdit.setText("");
            break;
        case 800061:
            // Started without asking for a result, so agreeing is done only through the checkbox
            // on this screen.
            startActivity(new Intent(this, BrilaviaAgreementActivity.class));
            break;
        case 800070:
            submit();
            break;
        default:
            break;
        }
    }
    /** Checks the card, expiry and CVV2 (credit cards), name and phone, then opens the payment. */
    private void submit() {
        // Spaces are dropped, so an entry grouped as "4111 1111 1111 1111" is checked as 16
        // digits.
        String cardNo = cardNoEdit.getText().toString().replace(" ", "");
        expireDate = expireEdit.getText().toString().trim();
        cvv = cvvEdit.getText().toString().trim();
        phoneNumber = phoneEdit.getText().toString().trim();
        // The checks run in this order, and only the first failure is shown.
        if (!isValidCardNo(cardNo)) {
            showError("请输入正确的银行卡号");
        } else if (cardType == 1 && !isValidExpire(expireDate)) {
            showExpireDialog();
        } else if (cardType == 1 && !isValidCvv(cvv)) {
            showError("请输入卡背面的三位CVV2");
        } else if (nameEdit.getText().toString().trim().length() == 0) {
            showError("请输入持卡人姓名");
        } else if (!phoneNumber.matches("1\\d{10}")) {
            showError("请输入11位手机号");
        } else if (!agreed) {
            showError("请阅读并同意快捷支付服务协议");
        } else {
            // Written onto the card so that onMessage can pass the typed number on to
            // BrilaviaPayActivity.
            selectedCard.setMerchantNo(cardNo);
            PaymentRequest request = new PaymentRequest();
            request.setOrderNo(payOrder.getOrderId());
            request.setAmount(payOrder.getAmount());
            request.setProductName(payOrder.getOrderName());
            request.setPayerName(nameEdit.getText().toString().trim());
            request.setPayerPhone(phoneNumber);
            // Pay type 1 here; the saved-card screen sends 2.
            request.setPayType(1);
            request.setCurrency(selectedCard.getCurrency());
            request.setBody(cardNo);
            // Credit cards send expiry and CVV2 joined by a bar, e.g. "0928|123"; other cards send
            // an empty string.
            request.setRemark(cardType == 1 ? expireDate + "|" + cvv : "");
            onServiceResult(request, "正在提交，请稍候...", 0);
        }
    }
    /** Shows the clear button of a field while it has focus and text. */
    private void setFocus(EditText field, boolean focused) {
        View clear = findViewById(field.getId() + 2);
        // The null check covers a field that has no view at its id plus 2.
        if (clear != null) {
            clear.setVisibility(focused && field.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
    private void updateSubmitState() {
        // && binds tighter than ||, so for credit cards expiry and CVV2 must both be non-empty,
        // and for other card types they are ignored.
        submitButton.setEnabled(agreed && cardNoEdit.length() > 0 && nameEdit.length() > 0 && phoneEdit.length() > 0
                && (cardType != 1 || expireEdit.length() > 0 && cvvEdit.length() > 0));
    }
    /** Expiry and CVV2 are asked for credit cards only. */
    private void setupInputs() {
        // Pre-fills the card number and hides the expiry and CVV2 rows for non-credit cards before
        // the button state is worked out.
        setCardInfo(selectedCard);
        expireLayout.setVisibility(cardType == 1 ? View.VISIBLE : View.GONE);
        cvvLayout.setVisibility(cardType == 1 ? View.VISIBLE : View.GONE);
        updateSubmitState();
    }
    /** 14 to 19 digits with a valid check digit (Luhn). */
    private boolean isValidCardNo(String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{14,19}")) {
            return false;
        }
        // For "4111111111111111", every second digit from the right is doubled, and 9 is
        // subtracted when the result is over 9 (7 gives 14 − 9 = 5). The seven doubled 1s give 14,
        // the eight plain 1s give 8 and the doubled 4 gives 8, for a total of 30; it ends in 0, so
        // the number passes.
        int sum = 0;
        for (int i = 0; i < cardNo.length(); i++) {
            int d = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }
    /** MMYY, not before this month. */
    private boolean isValidExpire(String expire) {
        if (expire == null || !expire.matches("(0[1-9]|1[0-2])\\d\\d")) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // "0928" gives 2028 * 12 + 9. Calendar.MONTH is 0-based, hence the + 1, and the current
        // month still counts as valid.
        int months = (2000 + Integer.parseInt(expire.substring(2))) * 12 + Integer.parseInt(expire.substring(0, 2));
        return months >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }
    private boolean isValidCvv(String cvv) { return cvv != null && cvv.matches("\\d{3}"); }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(this).setMessage("确定放弃本次支付？").setPositiveButton("确定", cvvDialogListener)
                    .setNegativeButton("取消", cancelDialogListener).show();
            // Consumes back, so the screen stays until a dialog button is pressed.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void showCardTypeDialog() { }
    private void showCard(PaymentOrder card) { }
    private void showExpireDialog() {
        new AlertDialog.Builder(this).setMessage("有效期不正确或卡已过期，请按月月年年填写")
                .setPositiveButton("重新输入", expireDialogListener).show();
    }
    private void setCardInfo(PaymentOrder card) {
        // Uses an empty string when the card has no number, so setText never receives null.
        cardNoEdit.setText(card.getCardNo() == null ? "" : card.getCardNo());
    }
    /** Worker thread: M063 pay submit with the card's details (result: the request). */
    @Override
    public void onTaskComplete(Object result, int requestId) {
        processMessage(submitPay(this, (PaymentRequest) result));
    }
    /** M063 pay submit, shared with the saved-card pay: what 0 with the token, else what 1 with the server's message. */
    static Message submitPay(Activity activity, PaymentRequest request) {
        // Adds the shared parameters and the M063 code to the request before it is sent.
        AppUtils.addCommonParams(activity, "M063", request);
        Message msg = new Message();
        try {
            PaymentResponse response = PaymentFactory.create(request, Config.serverUrl);
            msg.what = "00".equals(response.getCode()) ? 0 : 1;
            msg.obj = msg.what == 0 ? response.getToken() : response.getMessage();
        } catch (ApiException e) {
            msg.what = 1;
            msg.obj = e.getMessage();
        }
        return msg;
    }
    private void selectIndex(int index, int count) { }

    // For the listeners of this screen

    void onFieldFocus(EditText field, boolean focused) {
        setFocus(field, focused);
    }

    void onFieldEdited() {
        // On an edit, only the card-number clear button is refreshed here, along with the button
        // state.
        setFocus(cardNoEdit, cardNoEdit.hasFocus());
        updateSubmitState();
    }

    void onAgreeChanged(boolean checked) {
        agreed = checked;
        updateSubmitState();
    }

    void retryExpire() {
        // Clears the expiry field and returns focus to it, ready for a new entry.
        expireEdit.setText("");
        expireEdit.requestFocus();
    }

    /**
     * Accessors for the listener classes of this screen.
     */
    EditText cardNoField() { return cardNoEdit; }
    EditText expireField() { return expireEdit; }
    EditText cvvField() { return cvvEdit; }
}
