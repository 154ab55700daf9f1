package com.brilavia.c.settlement;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;

/**
 * Has no fields, so separate calls share no state.
 */
public class SettlementFactory {

    static {
        ELibrary.getLibrary().i1("MTc5MA==");
    }

    /**
     * Failures reach the caller as the checked ApiException.
     */
    public static SettlementResponse create(SettlementRequest request, String token) throws ApiException {
        return null;
    }

}
