/*
 * Puts the phone number into timerText before showResult, which formats that text into the sent-to
 * message.
 */
package com.ixratia.activity.account;

class ShowLoginResultTask implements Runnable {

    final LoginCallbackHandler owner;

    ShowLoginResultTask(LoginCallbackHandler owner){
        this.owner = owner;

    }

    @Override
    public void run() {
        owner.activity.timerText.setText(owner.phone);

        owner.activity.showResult();
    }
}
