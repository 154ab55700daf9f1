package com.ixratia.activity.account;

class AddMessageLengthCheck implements Runnable {

    final SendMessageCallback owner;

    AddMessageLengthCheck(SendMessageCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        // Example: a 20-character message resubmits, while 21 characters does nothing.
        if(owner.request.getMessage().length() <= 20){
            owner.activity.submit();
        }
    }
}
