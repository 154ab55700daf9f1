package com.brilavia.c.payment;

import com.edog.ELibrary;

import com.brilavia.transport.ApiException;
import com.brilavia.transport.BaseRequestHandler;

/**
 * Extends the raw BaseRequestHandler, so serialize takes Object and parse returns Object.
 */
public class PaymentHandler extends BaseRequestHandler {

    private PaymentRequest request;

    static {
        ELibrary.getLibrary().i1("MTc4MA==");
    }

    @Override
    protected Object parse(String response) throws ApiException {
        return parseResponse(response);
    }

    @Override
    protected String serialize(Object request) {
        // Throws ClassCastException for any argument that is not a PaymentRequest.
        return serializeRequest((PaymentRequest) request);
    }

    public PaymentResponse execute(PaymentRequest request, String token) {
        this.request = request;
        return (PaymentResponse) super.execute(request, token);
    }

    protected String serializeRequest(PaymentRequest request) {
        return toJson(request);
    }

    protected PaymentResponse parseResponse(String response) throws ApiException {
        return fill(response, new PaymentResponse());
    }
}
