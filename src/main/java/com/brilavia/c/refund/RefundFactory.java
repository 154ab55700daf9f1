package com.brilavia.c.refund;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;

/**
 * Has no fields, so separate calls share no state.
 */
public class RefundFactory {

    static {
        ELibrary.getLibrary().i1("MTc4MQ==");
    }

    /**
     * Failures reach the caller as the checked ApiException.
     */
    public static RefundResponse create(RefundRequest request, String token) throws ApiException {
        return null;
    }

}
