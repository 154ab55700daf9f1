package com.brilavia.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.c.query.QueryResponse;
import com.brilavia.model.PaymentOrder;

import java.util.ArrayList;
import java.util.List;

public class BrilaviaBindCardsActivity extends BaseActivity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTg0MA=="); }
    private LinearLayout cardListLayout;
    private TextView cardNumberView;
    private Button nextButton;
    private TextView hintView;
    private Button addButton;
    private TextView bankNameView;
    /**
     * Stays null until the check boxes are built, so any use before then must allow for null.
     */
    private CheckBox[] checkBoxes = null;
    /**
     * Defaults to 0, which also points at the first card before the user has picked one.
     */
    private int selectedIndex;
    /**
     * Stays null until a view is assigned.
     */
    private ScrollView scrollView = null;
    private PaymentOrder selectedCard;
    /**
     * Starts as an empty list, never null, so it can be iterated before any cards load.
     */
    private List<PaymentOrder> cardList = new ArrayList<PaymentOrder>();
    private TextView titleView;
    @Override
    public void onMessage(Message msg) { }
    @Override
    protected void onCreate(Bundle savedInstanceState) { }
    private void initViews() { }
    private void initData() { }
    private void initListeners() { }
    @Override
    public void onClick(View v) { }
    private void refreshCards() { }
    private void updateCardList() { }
    private void updateButtons() { }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { return false; }
    private void loadCards() { }
    private String[] getCardNames() { return null; }
    private void showMessage(String title, String message) { }
    private String getCardLabel(QueryResponse card) { return null; }
    @Override
    public void onTaskComplete(Object result, int requestId) { }
    private void bindCheckBoxes() { }
}
