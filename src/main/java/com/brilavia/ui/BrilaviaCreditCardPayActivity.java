package com.brilavia.ui;

import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.order.PayOrder;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;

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
    /**
     * Despite its name, this field holds a NumberKeyboard owned by this activity.
     */
    private NumberKeyboard validateState = new NumberKeyboard();
    private Button submitButton;
    private EditText cardNoEdit;
    private EditText expireEdit;
    private PayOrder payOrder;
    /**
     * Starts at -1, a value distinct from 0 and every positive value.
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
    /**
     * Starts at -1, which is outside every valid array or list index.
     */
    private int bankIndex = -1;
    private int count = 0;
    /**
     * Starts at -1, which is outside every valid array or list index.
     */
    private int expireIndex = -1;
    private String cvv;
    private KeyValueRecord bankInfo;
    private ImageView bankIcon;
    private RelativeLayout tipLayout;
    private String expireDate;
    private TextView titleView;
    /**
     * Starts as "1" rather than empty or null.
     */
    private String bankCode = "1";
    ScrollView scrollView;
    private RelativeLayout phoneLayout;
    private TextView hintView;
    private boolean agreed = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler();
    private TextView agreementText;
    private TextView cardNoLabel;
    /**
     * All three listeners are built during field initialization and each holds this activity from
     * that point on.
     */
    private DialogInterface.OnClickListener cancelDialogListener = new CreditCardCancelListener(this);
    private DialogInterface.OnClickListener expireDialogListener = new CreditCardRetryListener(this);
    private DialogInterface.OnClickListener cvvDialogListener = new CreditCardExitListener(this);

    @Override
    public void onMessage(Message msg) { }
    @Override
    protected void onCreate(Bundle savedInstanceState) { }
    @Override
    protected void onDestroy() { }
    @Override
    protected void onPause() { }
    @Override
    protected void onStop() { }
    private void initViews() { }
    private void initData() { }
    private void initListeners() { }
    @Override
    public void onClick(View v) { }
    private void setFocus(EditText field, boolean focused) { }
    private void updateSubmitState() { }
    private void setupInputs() { }
    private boolean isValidCardNo(String cardNo) { return false; }
    private boolean isValidExpire(String expire) { return false; }
    private boolean isValidCvv(String cvv) { return false; }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
    private void showCardTypeDialog() { }
    private void showCard(PaymentOrder card) { }
    private void showExpireDialog() { }
    private void setCardInfo(PaymentOrder card) { }
    @Override
    public void onTaskComplete(Object result, int requestId) { }
    private void selectIndex(int index, int count) { }
}
