package com.brilavia.c.payment;

import com.brilavia.AccountInfo;

/**
 * Declares nothing of its own. Every member comes from AccountInfo.
 */
public class PaymentResponse extends AccountInfo {

}
