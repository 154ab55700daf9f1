/*
 * Runs on the UI handler after AddMessageCallback gets a reply, copying the content and type code
 * that FilterOptionTask put into the shared CarConfig.
 */
package com.ixratia.activity.account;

import android.text.TextUtils;

import com.ixratia.R;

class FillMessageFormTask implements Runnable {

    final AddMessageCallback owner;

    FillMessageFormTask(AddMessageCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.contentInput.setText(owner.message.content);

        final String type = owner.message.type;
        owner.activity.titleInput.setText(type);

        // With no type, countText shows the type_empty text and titleInput stays empty, so
        // checkInput still refuses to send.
        if(!TextUtils.isEmpty(type)){
            owner.activity.countText.setText(owner.message.typeName);
        }else{
            final String defaultType = owner.activity.getString(R.string.type_empty);
            owner.activity.countText.setText(defaultType);
        }
    }
}
