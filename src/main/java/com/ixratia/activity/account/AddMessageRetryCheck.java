package com.ixratia.activity.account;

class AddMessageRetryCheck implements Runnable {

    final SendMessageCallback owner;

    AddMessageRetryCheck(SendMessageCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Same 20-character limit as AddMessageLengthCheck; longer messages are not resubmitted.
        if(owner.request.getMessage().length() <= 20){
            owner.activity.submit();
        }
    }
}
