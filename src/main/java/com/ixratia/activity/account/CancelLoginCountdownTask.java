/*
 * Posted by LoginCallbackHandler when a reset-code request fails or returns nothing; it cancels
 * the countdown, then calls its onFinish directly.
 */
package com.ixratia.activity.account;

class CancelLoginCountdownTask implements Runnable {

    final LoginCallbackHandler owner;

    CancelLoginCountdownTask(LoginCallbackHandler owner){
        this.owner = owner;

    }

    @Override
    public void run() {
        owner.activity.countdownTimer.cancel();
        owner.activity.countdownTimer.onFinish();
    }
}
