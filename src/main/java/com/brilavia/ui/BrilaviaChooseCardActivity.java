/*
 * Lets the user pick a bank from GlobalData.creditBanks and GlobalData.debitBanks and returns it.
 * The layout comes from one of three binders chosen by screen width, each given this activity as
 * its row binder. Tapping a row calls onBindItem, which sets the result and closes the screen. The
 * title view closes the screen without a result.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.model.KeyValueRecord;
import com.brilavia.util.GlobalData;
import com.brilavia.ui.banners.BannerListHost;
import com.brilavia.ui.overlays.OverlayListHost;
import com.brilavia.ui.panels.PanelListHost;
import com.brilavia.ui.primary.ItemListPanel;
import com.brilavia.ui.slotone.SlotOneBinder;

public class BrilaviaChooseCardActivity extends BaseActivity
        implements View.OnClickListener, ItemListPanel.ItemBindListener, com.brilavia.ui.secondary.ItemListPanel.ItemBindListener,
        com.brilavia.ui.tertiary.ItemListPanel.ItemBindListener, SlotOneBinder.RowBinder, com.brilavia.ui.slottwo.SlotTwoBinder.RowBinder,
        com.brilavia.ui.slotthree.SlotThreeBinder.RowBinder, PanelListHost.ItemBinder, OverlayListHost.ItemBinder,
        BannerListHost.ItemBinder {
    static { ELibrary.getLibrary().i1("MTg0Mg=="); }
    private TextView cardTypeView;
    private Drawable cardIcon;
    private LinearLayout cardListLayout;
    private TextView titleView;
    private LinearLayout addCardLayout;
    private KeyValueRecord cardGroup;
    private int selectedIndex = 1;
    private TextView balanceView;
    private TextView cardNumberView;
    private TextView cardNameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
    /** The supported banks of the current payment, credit cards first. */
    private void initViews() {
        // Screens up to 480 wide use SlotOneBinder, 481 to 540 use SlotTwoBinder, and wider ones
        // SlotThreeBinder; a 500-wide screen gets SlotTwoBinder. All three get the same lists and
        // callback.
        if (GlobalData.screenWidth <= 480) {
            setContentView(new SlotOneBinder().createLayout(this, GlobalData.creditBanks, GlobalData.debitBanks, this));
        } else if (GlobalData.screenWidth <= 540) {
            setContentView(new com.brilavia.ui.slottwo.SlotTwoBinder().createLayout(this, GlobalData.creditBanks,
                    GlobalData.debitBanks, this));
        } else {
            setContentView(new com.brilavia.ui.slotthree.SlotThreeBinder().createLayout(this, GlobalData.creditBanks,
                    GlobalData.debitBanks, this));
        }
        // Found only after setContentView has installed the binder's layout, which must contain id
        // 150000.
        titleView = (TextView) findViewById(150000);
        titleView.setOnClickListener(this);
    }
    private void initData() { }
    private void loadCards() { }
    @Override
    public void onClick(View v) {
        // The title is the only view with this listener, so any click leaves without calling
        // setResult.
        finish();
    }
    private void selectCard(int index) { }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { return super.onKeyDown(keyCode, event); }
    @Override
    public void onBindItem(LinearLayout itemLayout, KeyValueRecord data) {
        // The order form reads the chosen bank from result 0 (its only case).
        setResult(0, new Intent().putExtra("bankInfo", data));
        finish();
    }
    private void refreshCards() { }
    /**
     * This screen starts no background request, so both callbacks do nothing.
     */
    @Override
    public void onTaskComplete(Object result, int requestId) { }
    @Override
    public void onMessage(Message msg) { }
}
