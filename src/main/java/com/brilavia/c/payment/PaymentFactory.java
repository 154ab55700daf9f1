package com.brilavia.c.payment;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;

/**
 * Has no fields, so separate calls share no state.
 */
public class PaymentFactory {

    static {
        ELibrary.getLibrary().i1("MTc3Ng==");
    }

    /**
     * Failures reach the caller as the checked ApiException.
     */
    public static PaymentResponse create(PaymentRequest request, String token) throws ApiException {
        return new PaymentHandler().execute(request, token);
    } 

}
