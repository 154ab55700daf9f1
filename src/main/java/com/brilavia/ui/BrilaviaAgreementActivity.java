/*
 * Shows the quick-pay service agreement fetched from the server and returns whether the user
 * agreed. onCreate builds the page, binds the clicks and starts the M066 request through
 * onServiceResult. onTaskComplete runs the request and hands a message to processMessage, and
 * onMessage shows the text or an error.
 */
package com.brilavia.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.brilavia.BaseActivity;
import com.brilavia.transfer.core.Transfer;
import com.brilavia.transfer.core.TransferItem;
import com.brilavia.transfer.core.TransferMapper;
import com.brilavia.util.AppUtils;
import com.brilavia.util.Config;

public class BrilaviaAgreementActivity extends BaseActivity implements View.OnClickListener{
    static { ELibrary.getLibrary().i1("MTgzOQ=="); }
    private TextView titleText;
    private TextView agreeText;
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        bindEvents();
        loadAgreement();
    }
    private void initViews() {
        LinearLayout page = ScreenBuilder.page(this, "快捷支付服务协议");
        // Looked up by id only after ScreenBuilder.page has built the page that holds id 150000.
        titleText = (TextView) findViewById(150000);
        contentText = ScreenBuilder.text(page, 850001, "");
        agreeText = ScreenBuilder.button(page, 850002, "同意");
    }
    private void loadAgreement() {
        // Passes a null request because the M066 call in onTaskComplete builds its own Transfer.
        onServiceResult(null, "正在加载协议...", 0);
    }
    private void bindEvents() {
        titleText.setOnClickListener(this);
        agreeText.setOnClickListener(this);
    }
    /** Agree returns RESULT_OK to the pay screen; the title bar leaves without agreeing. */
    @Override
    public void onClick(View v) {
        // Only the title and the agree button have this listener. BrilaviaBindPayActivity reads
        // RESULT_OK; BrilaviaCreditCardPayActivity starts this page without asking for a result.
        setResult(v == agreeText ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
    private void showAgreement(String text) {
        contentText.setText(text);
    }
    /** Worker thread: M066, the agreement text. */
    @Override
    public void onTaskComplete(Object result, int requestId) {
        Transfer request = new Transfer();
        AppUtils.addCommonParams(this, "M066", request);
        TransferItem item = new TransferMapper().execute(request, Config.serverUrl);
        Message msg = new Message();
        // Server code "00" means success. The agreement text comes in the item's title, an error
        // text in its message.
        msg.what = "00".equals(item.getCode()) ? 0 : 1;
        msg.obj = msg.what == 0 ? item.getTitle() : item.getMessage();
        processMessage(msg);
    }
    @Override
    public void onMessage(Message msg) {
        onTaskFinished();
        if (msg.what == 0) {
            showAgreement((String) msg.obj);
        } else {
            showError((String) msg.obj);
        }
    }
}
