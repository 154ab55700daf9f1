package com.brilavia.transport;

import com.edog.ELibrary;

import org.apache.http.client.methods.HttpPost;

/**
 * Base for handlers that turn a request of type T into a response of type E. Subclasses supply the
 * text format in both directions.
 */
public abstract class BaseRequestHandler<T, E> {

    private HttpPost request;

    static {
        // Runs once, when the class is initialized, before any member of this class is used.
        ELibrary.getLibrary().i1("MTc2NQ==");
    }

    protected abstract String serialize(T request);

    /**
     * Parsing failures reach the caller as the checked ApiException.
     */
    protected abstract E parse(String response) throws ApiException;

    protected E parseBody(T request, String response) throws ApiException {
        return null;
    }

    private String buildQuery(String transaction, String token) throws ApiException {
        return null;
    }

    public HttpPost getRequest() {
        return null;
    }

}
