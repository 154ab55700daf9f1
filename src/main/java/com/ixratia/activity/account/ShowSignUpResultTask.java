/*
 * Puts the phone number into sendCodeText before showResult, which formats that text and moves to
 * step two.
 */
package com.ixratia.activity.account;

class ShowSignUpResultTask implements Runnable {

    final SignUpLoginCallbackHandler owner;

    ShowSignUpResultTask(SignUpLoginCallbackHandler owner){
        this.owner = owner;
    }

    @Override
    public void run() {

        owner.activity.sendCodeText.setText(owner.phone);

        owner.activity.showResult();
    }
}
