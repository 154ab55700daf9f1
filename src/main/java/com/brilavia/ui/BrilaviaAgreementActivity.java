package com.brilavia.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;

/**
 * onTaskComplete and onMessage below override BaseActivity, because View.OnClickListener declares
 * only onClick.
 */
public class BrilaviaAgreementActivity extends BaseActivity implements View.OnClickListener{
    static { ELibrary.getLibrary().i1("MTgzOQ=="); }
    private TextView titleText;
    private TextView agreeText;
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) { }

    private void initViews() { }

    private void loadAgreement() { }

    private void bindEvents() { }

    @Override
    public void onClick(View v) { }

    private void showAgreement() { }

    /**
     * This is a callback inherited from BaseActivity, not from the click listener interface.
     */
    @Override
    public void onTaskComplete(Object result, int requestId) { }

    @Override
    public void onMessage(Message msg) { }
}
