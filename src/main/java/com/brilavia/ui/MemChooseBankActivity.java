/*
 * Lets the user pick one bank from a single-choice list and returns its code and name. onCreate
 * builds the list and buttons, fills parallel code and name lists from GlobalData, and shows the
 * names. MemChooseBankItemClickListener passes a tapped position to choose, which records the bank
 * and confirms it on a quick second tap.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brilavia.util.GlobalData;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MemChooseBankActivity extends Activity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTgzOA=="); }
    private ListView bankList;
    private Button confirmButton;
    /**
     * True until loadBanks has filled the lists.
     */
    boolean loadingState = true;
    BankListLoader loader;
    private Button cancelButton;
    /**
     * Empty until a row is chosen, and onClick will not confirm while it is empty.
     */
    String selectedBankCode = "";
    private AdapterView.OnItemClickListener itemClickListener = new MemChooseBankItemClickListener(this);
    String selectedBankName = "";
    private long lastClickTime = 0;

    /**
     * codes and names are parallel: index i of each is the same bank and the same list row.
     */
    private final List<String> codes = new ArrayList<String>();
    private final List<String> names = new ArrayList<String>();

    /** The banks the server accepts for the current payment: debit cards, then credit cards. */
    private void loadBanks() {
        for (Map<String, String> banks : Arrays.asList(GlobalData.debitBankNames, GlobalData.creditBankNames)) {
            for (Map.Entry<String, String> bank : banks.entrySet()) {
                // A code that is already in the list is skipped, so a bank present in both maps
                // appears once, with its debit-card name.
                if (!codes.contains(bank.getKey())) {
                    codes.add(bank.getKey());
                    names.add(bank.getValue());
                }
            }
        }
        loadingState = false;
    }
    /** Confirm returns "bankCode" and "bankName" once a bank is chosen; cancel returns nothing. */
    @Override
    public void onClick(View v) {
        // A click on confirm with no bank chosen matches neither branch and does nothing.
        if (v == confirmButton && selectedBankCode.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra("bankCode", selectedBankCode).putExtra("bankName", selectedBankName));
            finish();
        } else if (v == cancelButton) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
    private void setupViews() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        bankList = new ListView(this);
        bankList.setId(860001);
        bankList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        layout.addView(bankList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        confirmButton = new Button(this);
        confirmButton.setId(860002);
        confirmButton.setText("确定");
        cancelButton = new Button(this);
        cancelButton.setId(860003);
        cancelButton.setText("取消");
        layout.addView(confirmButton);
        layout.addView(cancelButton);
        setContentView(layout);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        bankList.setOnItemClickListener(itemClickListener);
    }
    private void showBankList() {
        // The adapter shows names in the same order as codes, so a row position indexes both
        // lists.
        bankList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, names));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) { return super.onKeyDown(keyCode, keyEvent); }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        loadBanks();
        showBankList();
    }

    /** A row was tapped; a second tap within half a second confirms it. */
    void choose(int position) {
        selectedBankCode = codes.get(position);
        selectedBankName = names.get(position);
        long now = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first tap only selects. Taps 300 ms apart confirm;
        // taps 600 ms apart only select again.
        if (now - lastClickTime < 500) {
            onClick(confirmButton);
        }
        // Updated after the check, so each tap is measured against the tap before it.
        lastClickTime = now;
    }
}
