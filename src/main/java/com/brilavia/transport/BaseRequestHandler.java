package com.brilavia.transport;

import com.edog.ELibrary;

import com.brilavia.AccountInfo;
import com.brilavia.OrderInfo;
import com.brilavia.c.transfer.TransferInfo;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;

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

    /**
     * Posts the request (an OrderInfo) to url as JSON, its transaction code and token in the
     * query, and parses the reply.
     */
    protected E parseBody(T request, String url) throws ApiException {
        OrderInfo info = (OrderInfo) request;
        TransferInfo header = info.getCard();
        this.request = new HttpPost(url + (url.indexOf('?') < 0 ? "?" : "&")
                + buildQuery(info.getSubject(), header == null ? null : header.getMemo()));
        try {
            this.request.setEntity(new StringEntity(serialize(request), "UTF-8"));
            this.request.setHeader("Content-Type", "application/json; charset=UTF-8");
            HttpResponse response = new DefaultHttpClient().execute(this.request);
            int status = response.getStatusLine().getStatusCode();
            if (status != 200) {
                throw new ApiException("服务器错误(" + status + ")");
            }
            return parse(EntityUtils.toString(response.getEntity(), "UTF-8"));
        } catch (IOException e) {
            throw new ApiException("网络连接失败", e);
        }
    }

    private String buildQuery(String transaction, String token) throws ApiException {
        try {
            return "transaction=" + URLEncoder.encode(transaction == null ? "" : transaction, "UTF-8")
                    + "&token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    public HttpPost getRequest() {
        return request;
    }

    /**
     * The server's reply; when none can be had, a reply with an empty code and the reason as its
     * message.
     */
    public E execute(T request, String url) {
        try {
            return parseBody(request, url);
        } catch (ApiException e) {
            try {
                return parse(new JSONObject().put("message", e.getMessage()).toString());
            } catch (Exception never) {
                throw new IllegalStateException(never);
            }
        }
    }

    /** The request's text fields, with those of its header, as one JSON object. */
    protected static String toJson(Object request) {
        JSONObject json = new JSONObject();
        putFields(json, request);
        return json.toString();
    }

    private static void putFields(JSONObject json, Object bean) {
        for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(bean);
                    if (value instanceof String) {
                        json.put(f.getName(), value);
                    } else if (value instanceof TransferInfo) {
                        putFields(json, value);
                    }
                } catch (IllegalAccessException | JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Fills reply from a JSON reply: "code" and "message", then every text field of the reply's
     * own class(es) found under its name.
     */
    protected static <R extends AccountInfo> R fill(String text, R reply) throws ApiException {
        try {
            JSONObject json = new JSONObject(text);
            reply.setAccount(json.optString("code"));
            reply.setPassword(json.optString("message"));
            for (Class<?> c = reply.getClass(); c != AccountInfo.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getType() == String.class && !Modifier.isStatic(f.getModifiers())
                            && json.has(f.getName())) {
                        f.setAccessible(true);
                        f.set(reply, json.isNull(f.getName()) ? null : json.getString(f.getName()));
                    }
                }
            }
            return reply;
        } catch (JSONException | IllegalAccessException e) {
            throw new ApiException("数据格式错误", e);
        }
    }

}
