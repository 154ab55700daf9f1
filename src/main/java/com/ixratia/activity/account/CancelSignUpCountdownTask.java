/*
 * Posted by SignUpLoginCallbackHandler when a sign-up code request fails or returns nothing; it
 * cancels the countdown, then calls its onFinish directly.
 */
package com.ixratia.activity.account;

class CancelSignUpCountdownTask implements Runnable {

    final SignUpLoginCallbackHandler owner;

    CancelSignUpCountdownTask(SignUpLoginCallbackHandler owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.countdownTimer.cancel();
        owner.activity.countdownTimer.onFinish();
    }
}
