package com.brilavia.c.query;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

/**
 * Extends the raw BaseRequestHandler, so serialize takes Object and parse returns Object.
 */
public class QueryHandler extends BaseRequestHandler {

    private QueryRequest request;

    static {
        ELibrary.getLibrary().i1("MTc4OA==");
    }

    @Override
    protected Object parse(String response) throws ApiException {
        return parseResponse(response);
    }

    @Override
    protected String serialize(Object request) {
        // Throws ClassCastException for any argument that is not a QueryRequest.
        return serializeRequest((QueryRequest) request);
    }

    public QueryResponse execute(QueryRequest request, String token) {
        return null;
    }

    protected String serializeRequest(QueryRequest request) {
        return null;
    }

    protected QueryResponse parseResponse(String response) throws ApiException {
        return null;
    }

}
