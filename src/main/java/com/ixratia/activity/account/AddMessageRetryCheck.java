package com.ixratia.activity.account;

class AddMessageRetryCheck implements Runnable {

    final SendMessageCallback owner;

    AddMessageRetryCheck(SendMessageCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Not sent: the request has shown why (or opened the login screen and sends again after
        // it); the user may send again.
        owner.activity.submitText.setEnabled(true);
    }
}
