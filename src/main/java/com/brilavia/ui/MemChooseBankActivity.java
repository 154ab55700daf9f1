package com.brilavia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.edog.ELibrary;

/**
 * Field initializers run before onCreate, so the item listener receives this activity before any
 * view exists.
 */
public class MemChooseBankActivity extends Activity implements View.OnClickListener {
    static { ELibrary.getLibrary().i1("MTgzOA=="); }
    private ListView bankList;
    private Button confirmButton;
    /**
     * The loading state starts as true before any data is loaded.
     */
    boolean loadingState = true;
    BankListLoader loader;
    private Button cancelButton;
    /**
     * The selected code and name start as empty strings rather than null.
     */
    String selectedBankCode = "";
    private AdapterView.OnItemClickListener itemClickListener = new MemChooseBankItemClickListener(this);
    String selectedBankName = "";
    private long lastClickTime = 0;

    private void loadBanks() { }

    @Override
    public void onClick(View v) { }

    private void setupViews() { }

    private void showBankList() { }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) { return false; }

    @Override
    protected void onCreate(Bundle savedInstanceState) { }
}
