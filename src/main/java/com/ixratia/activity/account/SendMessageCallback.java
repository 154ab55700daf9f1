/*
 * Receives the reply to the message-sending Search request and hands the UI work to the screen's
 * uiHandler in both methods. A non-null reply closes the screen through AddMessageLengthCheck; a
 * null reply or an error turns the send button on again through AddMessageRetryCheck. The phone,
 * content and type fields keep what was sent.
 */
package com.ixratia.activity.account;

import com.edog.ELibrary;
import com.ixratia.api.Search;
import com.ixratia.http.StatusListener;

/**
 * 添加留言回调
 */
class SendMessageCallback implements StatusListener {

    static {
        ELibrary.getLibrary().i1("MjA0Mw==");
    }

    final ActivityAddMessage activity;
    final Search request;
    final String phone;

    final String content;
    final int type;

    SendMessageCallback(ActivityAddMessage activity, Search request, String phone, String content, int type){
        this.activity = activity;
        this.request = request;
        this.phone = phone;
        this.content = content;
        this.type = type;
    }

    @Override
    public void onSuccess(Object res) {
        activity.uiHandler.post(res == null ? new AddMessageRetryCheck(this) : new AddMessageLengthCheck(this));
    }

    @Override
    public void onError(Object code) {
        activity.uiHandler.post(new AddMessageRetryCheck(this));
    }
}
