package com.brilavia.c.settlement;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

/**
 * Extends the raw BaseRequestHandler, so serialize takes Object and parse returns Object.
 */
public class SettlementHandler extends BaseRequestHandler {

    private SettlementRequest request;

    static {
        ELibrary.getLibrary().i1("MTc5Mw==");
    }

    @Override
    protected Object parse(String response) throws ApiException {
        return parseResponse(response);
    }

    @Override
    protected String serialize(Object request) {
        // Throws ClassCastException for any argument that is not a SettlementRequest.
        return serializeRequest((SettlementRequest) request);
    }

    public SettlementResponse execute(SettlementRequest request, String token) {
        this.request = request;
        return (SettlementResponse) super.execute(request, token);
    }

    protected String serializeRequest(SettlementRequest request) {
        return toJson(request);
    }

    protected SettlementResponse parseResponse(String response) throws ApiException {
        return fill(response, new SettlementResponse());
    }

}
