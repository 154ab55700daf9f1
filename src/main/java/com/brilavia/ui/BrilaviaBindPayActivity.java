/*
 * Pays an order with a saved card. The intent carries the order ("orderInfo") and a card
 * ("cardInfo"). The page shows the amount, date, card label and masked phone, and for credit cards
 * (currency "1") CVV2 and expiry fields. Tapping the card row opens a popup wheel over
 * Config.savedCards to pick another card. Submit checks expiry, CVV2 and agreement, then sends an
 * M063 request through onServiceResult to onTaskComplete, which uses
 * BrilaviaCreditCardPayActivity.submitPay. On success, onMessage opens BrilaviaPayActivity for the
 * SMS step with the returned token.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.order.PayOrder;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;
import com.brilavia.view.wheel.WheelView;
import com.brilavia.c.payment.PaymentRequest;
import com.brilavia.util.CommonUtils;
import com.brilavia.util.Config;

import java.util.Calendar;

public class BrilaviaBindPayActivity extends BaseActivity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTg0MQ=="); }
    private Button submitButton;
    private TextView titleView;
    private RelativeLayout bankLayout;
    private EditText cardNoEdit;
    private PaymentOrder selectedCard;
    private KeyValueRecord bankInfo;
    private TextView bankNameView;
    private NumberKeyboard keyboard = new NumberKeyboard();
    private String cardNo;
    private RelativeLayout nameLayout;
    private TextView nameView;
    private RelativeLayout phoneLayout;
    private TextView phoneView;
    private TextView limitView;
    private boolean autoSubmit = true;
    private TextView dateView;
    private TextView expireView;
    private ImageView checkIcon;
    private boolean agreed = false;
    private TextView amountView;
    private ScrollView scrollView;
    private PayOrder payOrder;
    private TextView protocolView;
    private TextView tipView;
    private TextView cardTypeView;
    private RelativeLayout cardLayout;
    private LinearLayout infoLayout;
    private String bankCode;
    private ImageButton cardTypeButton;
    private ImageView arrowIcon;
    private RelativeLayout cvvLayout;
    private RelativeLayout expireLayout;
    private Button confirmWheelButton;
    private WheelView wheelView;
    private View popupView;
    private PopupWindow popupWindow;
    private RelativeLayout agreeLayout;
    /**
     * Shared by the retry buttons of the CVV2 and expiry error dialogs.
     */
    private DialogInterface.OnClickListener dialogListener = new BindPayDialogListener(this);

    /** 0: the payment is open and its SMS code sent (obj = token); 1: refused (obj = message). */
    @Override
    public void onMessage(Message msg) {
        onTaskFinished();
        if (msg.what == 0) {
            startBindFlow((String) msg.obj);
        } else {
            showError((String) msg.obj);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so KeyValueRecord holds this screen only while
        // it exists.
        KeyValueRecord.addActivity(this);
        // initData must run first: initViews reads payOrder for the amount and date, and showCard
        // needs both the views and the card from the intent.
        initData();
        initViews();
        initListeners();
        // Builds the popup that showWheel opens, so it has to exist before the card row can be
        // tapped.
        initWheel();
        showCard(selectedCard);
    }
    /** The order, the saved card (tap to pick another), CVV2 and expiry for credit cards, the agreement. */
    private void initViews() {
        LinearLayout page = ScreenBuilder.page(this, "快捷支付");
        titleView = (TextView) findViewById(150000);
        scrollView = (ScrollView) findViewById(150003);
        amountView = ScreenBuilder.text(page, 810001, "支付金额：" + CommonUtils.formatAmount(payOrder.getAmount()));
        dateView = ScreenBuilder.text(page, 810002, "订单日期：" + CommonUtils.formatDate(payOrder.getOrderDate()));
        bankLayout = ScreenBuilder.row(page, 810010, "付款银行卡");
        bankNameView = ScreenBuilder.value(bankLayout, 810013, "");
        phoneLayout = ScreenBuilder.row(page, 810015, "手机号");
        phoneView = ScreenBuilder.value(phoneLayout, 810018, "");
        cvvLayout = ScreenBuilder.row(page, 810020, "CVV2");
        // This field sits in the CVV2 row, and validateInput and submitBindRequest read it as the
        // CVV2.
        cardNoEdit = ScreenBuilder.edit(cvvLayout, 810022, "卡背面末三位", true);
        expireLayout = ScreenBuilder.row(page, 810030, "有效期");
        expireView = ScreenBuilder.edit(expireLayout, 810032, "月月年年，如0928", true);
        limitView = ScreenBuilder.text(page, 810050, "单笔及每日限额以发卡银行为准");
        agreeLayout = ScreenBuilder.row(page, 810060, "");
        checkIcon = new ImageView(this);
        checkIcon.setImageResource(android.R.drawable.checkbox_off_background);
        agreeLayout.addView(checkIcon);
        protocolView = ScreenBuilder.value(agreeLayout, 810062, "同意《快捷支付服务协议》");
        submitButton = ScreenBuilder.button(page, 810070, "确认支付");
    }
    private void initData() {
        payOrder = (PayOrder) getIntent().getSerializableExtra("orderInfo");
        selectedCard = (PaymentOrder) getIntent().getSerializableExtra("cardInfo");
    }
    private void loadBindInfo() { }
    private void initListeners() {
        // Clicks on these four views are routed through onClick; the edit fields get focus and
        // text listeners instead.
        for (View view : new View[] { bankLayout, checkIcon, protocolView, submitButton }) {
            view.setOnClickListener(this);
        }
        cardNoEdit.setOnFocusChangeListener(new BindPayFocusListener(this));
        expireView.setOnFocusChangeListener(new BindPayFocusListener(this));
        cardNoEdit.addTextChangedListener(new BindPayTextWatcher(this));
        expireView.addTextChangedListener(new BindPayTextWatcher(this));
    }
    @Override
    public void onClick(View v) {
        if (v == bankLayout) {
            showWheel();
        } else if (v == checkIcon) {
            // Toggles the agreement flag and swaps the checkbox image to match it.
            agreed = !agreed;
            checkIcon.setImageResource(agreed ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background);
        } else if (v == protocolView) {
            showProtocol();
        } else if (v == submitButton) {
            validateInput();
        }
    }
    /** Shows a saved card: bank, type, masked number, phone; CVV2 and expiry only for credit cards. */
    private void showCard(PaymentOrder card) {
        selectedCard = card;
        bankCode = card.getAmount();
        bankNameView.setText(label(card));
        String phone = card.getSubject();
        // Only an 11-character number is masked, keeping its first three and last four characters:
        // "12345678901" becomes "123****8901". Anything else shows an empty text.
        phoneView.setText(phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "");
        // This visibility matches what validateInput checks: credit cards need both fields, other
        // cards neither.
        int credit = "1".equals(card.getCurrency()) ? View.VISIBLE : View.GONE;
        cvvLayout.setVisibility(credit);
        expireLayout.setVisibility(credit);
    }
    private static String label(PaymentOrder card) {
        return card.getOrderNo() + ("1".equals(card.getCurrency()) ? " 信用卡 " : " 借记卡 ") + card.getBody();
    }
    private void validateInput() {
        boolean credit = "1".equals(selectedCard.getCurrency());
        String cvv = cardNoEdit.getText().toString().trim();
        // The checks run in the order expiry, CVV2, agreement, so only the first failure is
        // reported; retryInput relies on the same order.
        if (credit && !isValidExpire(expireView.getText().toString().trim())) {
            showExpireDialog();
        } else if (credit && !cvv.matches("\\d{3}")) {
            showCvvDialog();
        } else if (!agreed) {
            showError("请阅读并同意快捷支付服务协议");
        } else {
            submitBindRequest();
        }
    }
    private void submitBindRequest() {
        PaymentRequest request = new PaymentRequest();
        request.setOrderNo(payOrder.getOrderId());
        request.setAmount(payOrder.getAmount());
        request.setProductName(payOrder.getOrderName());
        // Pay type 2 here; the new-card screen in BrilaviaCreditCardPayActivity sends 1.
        request.setPayType(2);
        request.setCurrency(selectedCard.getAmount());
        request.setBody(selectedCard.getMerchantNo());
        // Credit cards send expiry and CVV2 joined by a bar, e.g. "0928|123"; other cards send an
        // empty string.
        request.setRemark("1".equals(selectedCard.getCurrency())
                ? expireView.getText().toString().trim() + "|" + cardNoEdit.getText().toString().trim() : "");
        // The request becomes the result that onTaskComplete receives.
        onServiceResult(request, "正在提交，请稍候...", 0);
    }
    /** The wheel of saved cards in a popup; its button takes the card in the middle. */
    private void showWheel() {
        if (!popupWindow.isShowing()) {
            // Starts the wheel at the card shown now, found by its position in Config.savedCards.
            wheelView.setCurrentItem(Config.savedCards.indexOf(selectedCard));
            popupWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        }
    }
    private void hideWheel() {
        popupWindow.dismiss();
    }
    private void initWheel() {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        confirmWheelButton = ScreenBuilder.button(box, 810080, "确定");
        wheelView = new WheelView(this);
        wheelView.setId(810081);
        box.addView(wheelView);
        String[] labels = new String[Config.savedCards.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(Config.savedCards.get(i));
        }
        // Each change replaces the confirm button's listener with one bound to the card now at
        // that position, so the button acts on the card the wheel shows.
        wheelView.setOnChangedListener(new WheelView.OnChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int current) {
                confirmWheelButton.setOnClickListener(new BindPayCardClickListener(BrilaviaBindPayActivity.this,
                        Config.savedCards.get(current)));
            }
        });
        wheelView.setItems(labels);
        popupView = box;
        // A full-width, focusable popup; onKeyDown closes it on back before the screen handles
        // back itself.
        popupWindow = new PopupWindow(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
    private void refreshBankInfo() { }
    private void applyOrder(PaymentOrder card, PayOrder order) { }
    private boolean isValidCardNo(String cardNo) { return false; }
    /** MMYY, not before this month. */
    private boolean isValidExpire(String expire) {
        if (expire == null || !expire.matches("(0[1-9]|1[0-2])\\d\\d")) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Years count as 20YY and everything is counted in months: "0928" gives (2000 + 28) * 12 +
        // 9 = 24345. Calendar.MONTH starts at 0, hence the + 1, and >= keeps the expiry month
        // itself valid.
        int months = (2000 + Integer.parseInt(expire.substring(2))) * 12 + Integer.parseInt(expire.substring(0, 2));
        return months >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
            hideWheel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void showBankDialog() { }
    private void showCvvDialog() {
        new AlertDialog.Builder(this).setMessage("请输入卡背面的三位CVV2").setPositiveButton("重新输入", dialogListener).show();
    }
    /** Shows the clear button of the focused field. */
    private void setFocusState(View view, boolean focused) {
        // Each edit field's clear button has the field's id plus 2, e.g. 810024 for the CVV2 field
        // at 810022.
        View clear = findViewById(view.getId() + 2);
        clear.setVisibility(focused && ((TextView) view).length() > 0 ? View.VISIBLE : View.GONE);
    }
    /** Worker thread: M063 pay submit with the saved card's id (result: the request). */
    @Override
    public void onTaskComplete(Object result, int requestId) {
        processMessage(BrilaviaCreditCardPayActivity.submitPay(this, (PaymentRequest) result));
    }
    /** The agreement page: agreeing there ticks the box here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Reset first so that the toggle in onClick always ends with the box ticked and its
            // image updated, whatever its state was before.
            agreed = false;
            onClick(checkIcon);
        }
    }
    private void setCardInfo(PaymentOrder card) { }
    private void showExpireDialog() {
        new AlertDialog.Builder(this).setMessage("有效期不正确或卡已过期，请按月月年年填写")
                .setPositiveButton("重新输入", dialogListener).show();
    }
    private void showProtocol() {
        startActivityForResult(new Intent(this, BrilaviaAgreementActivity.class), 1);
    }
    /** The SMS step, with the card as the new-card screens pass it (card no, bank id, bank name, type). */
    private void startBindFlow(String token) {
        PaymentOrder card = new PaymentOrder();
        // The saved card's body, amount and currency values are moved into merchantNo, currency
        // and body; orderNo keeps its value.
        card.setMerchantNo(selectedCard.getBody());
        card.setCurrency(selectedCard.getAmount());
        card.setOrderNo(selectedCard.getOrderNo());
        card.setBody(selectedCard.getCurrency());
        Intent intent = new Intent(this, BrilaviaPayActivity.class);
        intent.putExtra("orderInfo", payOrder);
        intent.putExtra("cardInfo", card);
        intent.putExtra("token", token);
        // The phone text as displayed, which is the masked form, not the full number.
        intent.putExtra("phone", phoneView.getText().toString());
        startActivity(intent);
    }
    private void finishOrShowResult() { }

    // For the listeners of this screen

    void chooseCard(PaymentOrder card) {
        // Showing the picked card also switches the CVV2 and expiry rows on or off; the wheel is
        // then closed.
        showCard(card);
        hideWheel();
    }

    void onFieldFocus(View field, boolean focused) {
        setFocusState(field, focused);
    }

    void onFieldEdited() {
        // Both fields are updated because the call does not say which field changed.
        setFocusState(cardNoEdit, cardNoEdit.hasFocus());
        setFocusState(expireView, expireView.hasFocus());
    }

    void retryInput() {
        // Mirrors the order in validateInput: a valid expiry means the CVV2 check failed, so the
        // CVV2 field is cleared and focused; otherwise the expiry field is.
        TextView field = isValidExpire(expireView.getText().toString().trim()) ? cardNoEdit : expireView;
        field.setText("");
        field.requestFocus();
    }
    @Override
    protected void onDestroy() {
        KeyValueRecord.removeActivity(this);
        super.onDestroy();
    }
}
