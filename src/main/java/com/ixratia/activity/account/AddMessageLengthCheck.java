package com.ixratia.activity.account;

import android.widget.Toast;

import com.ixratia.R;

class AddMessageLengthCheck implements Runnable {

    final SendMessageCallback owner;

    AddMessageLengthCheck(SendMessageCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // The message is stored: say so and close the screen.
        Toast.makeText(owner.activity.getApplicationContext(), R.string.add_message_sent, Toast.LENGTH_SHORT).show();
        owner.activity.finish();
    }
}
