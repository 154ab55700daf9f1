package com.brilavia.c.payment;

import com.brilavia.AccountInfo;

/**
 * Reply to the pay submit: code and message from AccountInfo, and the payment token.
 */
public class PaymentResponse extends AccountInfo {
    /** The payment's token, for the SMS step and the status query. */
    private String token;

    public String getToken() {
        return token;
    }

}
