package com.brilavia.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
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

public class BrilaviaBindPayActivity extends BaseActivity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTg0MQ=="); }
    private Button submitButton;
    private TextView titleView;
    private RelativeLayout bankLayout;
    private EditText cardNoEdit;
    private PaymentOrder selectedCard;
    private KeyValueRecord bankInfo;
    private TextView bankNameView;
    /**
     * Each activity instance owns its own NumberKeyboard, created with the activity.
     */
    private NumberKeyboard keyboard = new NumberKeyboard();
    private String cardNo;
    private RelativeLayout nameLayout;
    private TextView nameView;
    private RelativeLayout phoneLayout;
    private TextView phoneView;
    private TextView limitView;
    /**
     * Starts as true until the activity changes it.
     */
    private boolean autoSubmit = true;
    private TextView dateView;
    private TextView expireView;
    private ImageView checkIcon;
    /**
     * Starts as false, so the agreement counts as not accepted until changed.
     */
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
     * Built during field initialization and holds this activity before onCreate has run.
     */
    private DialogInterface.OnClickListener dialogListener = new BindPayDialogListener(this);

    @Override
    public void onMessage(Message msg) { }
    @Override
    protected void onCreate(Bundle savedInstanceState) { }
    private void initViews() { }
    private void initData() { }
    private void loadBindInfo() { }
    private void initListeners() { }
    @Override
    public void onClick(View v) { }
    private void showCard(PaymentOrder card) { }
    private void validateInput() { }
    private void submitBindRequest() { }
    private void showWheel() { }
    private void hideWheel() { }
    private void initWheel() { }
    private void refreshBankInfo() { }
    private void applyOrder(PaymentOrder card, PayOrder order) { }
    private boolean isValidCardNo(String cardNo) { return false; }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
    private void showBankDialog() { }
    private void showCvvDialog() { }
    private void setFocusState(View view, boolean focused) { }
    @Override
    public void onTaskComplete(Object result, int requestId) { }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { }
    private void setCardInfo(PaymentOrder card) { }
    private void showExpireDialog() { }
    private void showProtocol() { }
    private void startBindFlow() { }
    private void finishOrShowResult() { }
}
