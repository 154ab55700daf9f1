package com.brilavia.c.refund;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

/**
 * Extends the raw BaseRequestHandler, so serialize takes Object and parse returns Object.
 */
public class RefundHandler extends BaseRequestHandler {

    private RefundRequest request;

    static {
        ELibrary.getLibrary().i1("MTc4NA==");
    }

    @Override
    protected Object parse(String response) throws ApiException {
        return parseResponse(response);
    }

    @Override
    protected String serialize(Object request) {
        // Throws ClassCastException for any argument that is not a RefundRequest.
        return serializeRequest((RefundRequest) request);
    }

    public RefundResponse execute(RefundRequest request, String token) {
        return null;
    }

    protected String serializeRequest(RefundRequest request) {
        return null;
    }

    protected RefundResponse parseResponse(String response) throws ApiException {
        return null;
    }
}
