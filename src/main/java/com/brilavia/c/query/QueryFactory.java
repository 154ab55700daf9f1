package com.brilavia.c.query;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;

/**
 * Has no fields, so separate calls share no state.
 */
public class QueryFactory {

    static {
        ELibrary.getLibrary().i1("MTc4NQ==");
    }

    /**
     * Failures reach the caller as the checked ApiException.
     */
    public static QueryResponse create(QueryRequest request, String token) throws ApiException {
        return null;
    }

}
