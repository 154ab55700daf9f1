/*
 * Lists the saved cards from Config.savedCards as exclusive checkboxes and lets the user either
 * return the chosen card or unbind it on the server. refreshCards copies the saved list into
 * cardList, rebuilds one checkbox per card and enables the buttons only when the list is not
 * empty; selectedIndex links the checked box to its card. An unbind goes through onServiceResult
 * to onTaskComplete (M065). On success, onMessage drops the card from Config.savedCards and
 * rebuilds the list.
 */
package com.brilavia.ui;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.brilavia.transfer.core.Transfer;
import com.brilavia.transfer.core.TransferItem;
import com.brilavia.transfer.core.TransferMapper;
import com.brilavia.util.AppUtils;
import com.brilavia.util.Config;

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
    private CheckBox[] checkBoxes = null;
    /**
     * Position in cardList of the checked card; every rebuild resets it to 0.
     */
    private int selectedIndex;
    private ScrollView scrollView = null;
    private PaymentOrder selectedCard;
    private List<PaymentOrder> cardList = new ArrayList<PaymentOrder>();
    private TextView titleView;
    /** 0: the card was unbound; 1: refused (obj = message). */
    @Override
    public void onMessage(Message msg) {
        onTaskFinished();
        if (msg.what == 0) {
            // Removes the card from the shared saved list, which the bind-pay wheel also reads,
            // before refreshCards copies the list again.
            Config.savedCards.remove(selectedCard);
            refreshCards();
            showMessage("解除绑定", "银行卡已解除绑定");
        } else {
            showError((String) msg.obj);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
        refreshCards();
    }
    private void initViews() {
        LinearLayout page = ScreenBuilder.page(this, "已绑定的银行卡");
        titleView = (TextView) findViewById(150000);
        scrollView = (ScrollView) findViewById(150003);
        hintView = ScreenBuilder.text(page, 840001, "没有绑定银行卡");
        cardListLayout = new LinearLayout(this);
        cardListLayout.setOrientation(LinearLayout.VERTICAL);
        page.addView(cardListLayout);
        nextButton = ScreenBuilder.button(page, 840010, "使用此卡");
        // The unbind button; onClick sends any click that is not on nextButton down the unbind
        // path.
        addButton = ScreenBuilder.button(page, 840011, "解除绑定");
    }
    private void initData() {
        // A copy, so a change to Config.savedCards does not alter the list on screen until the
        // next refresh.
        cardList = new ArrayList<PaymentOrder>(Config.savedCards);
    }
    private void initListeners() {
        nextButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }
    /** Use: the chosen card goes back as "cardInfo"; unbind: the server forgets the chosen card (M065). */
    @Override
    public void onClick(View v) {
        // Both buttons are disabled while cardList is empty, so a click can only come when there
        // is a card to look up.
        selectedCard = cardList.get(selectedIndex);
        if (v == nextButton) {
            setResult(RESULT_OK, new Intent().putExtra("cardInfo", selectedCard));
            finish();
        } else {
            onServiceResult(null, "正在解除绑定...", 0);
        }
    }
    private void refreshCards() {
        initData();
        updateCardList();
        updateButtons();
    }
    private void updateCardList() {
        cardListLayout.removeAllViews();
        // Index i of names, cardList and checkBoxes is the same card, and the id 840100 + i lets
        // onCardChecked recover i.
        String[] names = getCardNames();
        checkBoxes = new CheckBox[names.length];
        for (int i = 0; i < names.length; i++) {
            checkBoxes[i] = new CheckBox(this);
            checkBoxes[i].setId(840100 + i);
            checkBoxes[i].setText(names[i]);
            cardListLayout.addView(checkBoxes[i]);
        }
        selectedIndex = 0;
        bindCheckBoxes();
    }
    private void updateButtons() {
        hintView.setVisibility(cardList.isEmpty() ? View.VISIBLE : View.GONE);
        nextButton.setEnabled(!cardList.isEmpty());
        addButton.setEnabled(!cardList.isEmpty());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { return super.onKeyDown(keyCode, event); }
    private void loadCards() { }
    private String[] getCardNames() {
        String[] names = new String[cardList.size()];
        for (int i = 0; i < names.length; i++) {
            PaymentOrder card = cardList.get(i);
            // Currency "1" is labelled as a credit card; any other value is labelled as a debit
            // card.
            names[i] = card.getOrderNo() + ("1".equals(card.getCurrency()) ? " 信用卡 " : " 借记卡 ") + card.getBody();
        }
        return names;
    }
    private void showMessage(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }
    private String getCardLabel(QueryResponse card) { return null; }
    /** Worker thread: M065, unbind the chosen card. */
    @Override
    public void onTaskComplete(Object result, int requestId) {
        Transfer request = new Transfer();
        // The card's getMerchantNo value is sent as the transfer name to identify the card to
        // unbind.
        request.setName(selectedCard.getMerchantNo());
        AppUtils.addCommonParams(this, "M065", request);
        TransferItem item = new TransferMapper().execute(request, Config.serverUrl);
        Message msg = new Message();
        msg.what = "00".equals(item.getCode()) ? 0 : 1;
        msg.obj = item.getMessage();
        processMessage(msg);
    }
    /** The first card starts chosen; choosing one clears the others. */
    private void bindCheckBoxes() {
        for (int i = 0; i < checkBoxes.length; i++) {
            // Each box is checked before its listener is attached, so setting the first selection
            // fires no callback.
            checkBoxes[i].setChecked(i == selectedIndex);
            checkBoxes[i].setOnCheckedChangeListener(new BindCardsCheckListener(this));
        }
    }

    void onCardChecked(View box, boolean checked) {
        if (checked) {
            // A box with id 840102 gives index 2. Unchecking the other boxes calls back here with
            // checked false, which does nothing, so the loop does not recurse. Unchecking the
            // chosen box itself leaves selectedIndex as it was.
            selectedIndex = box.getId() - 840100;
            for (CheckBox other : checkBoxes) {
                if (other != box) {
                    other.setChecked(false);
                }
            }
        }
    }
}
