// Stand-in for the brilavia bank-card payment server (billing): HTTP on 127.0.0.1, answers unpaid unless a test's own call sets a payment paid.
package brilaviapay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * POST {url}?transaction=CODE&token=T with the request's fields as one JSON object (header: sender = app id,
 * receiver = bind id, memo = bind token); reply {"code":"00"|…,"message":…, fields}. Codes: M056 open a binding
 * for a signed order, M058 check a signed order on a stored binding, M007 bound cards and bank lists, M057 card
 * lookup, M060 bank names, M063 pay submit (sends an SMS code), M062 resend the code, M064 confirm the code,
 * M061 payment status, M065 unbind a card, M066 agreement text.
 */
public class PayServer {
    public static final String DEFAULT_DATA = "stubs/brilaviapay/data.json";
    public static final String PUBLIC_KEY = "stubs/brilaviapay/merchant_public.pem";

    private static class Binding {
        String token;
        String appId;
        String orderId;
        String amount;
        final List<JSONObject> cards = new ArrayList<>();
    }

    private static class Payment {
        String orderId;
        String phone;
        String smsCode;
        boolean confirmed;
    }

    private final HttpServer http;
    private final JSONObject data;
    private final PublicKey merchantKey;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Binding> bindings = new ConcurrentHashMap<>();
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();
    private final List<String> paidOrders = Collections.synchronizedList(new ArrayList<>());
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private volatile String lastSmsCode;

    private PayServer(String dataPath, String keyPath) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8));
        String pem = new String(Files.readAllBytes(Paths.get(keyPath)), StandardCharsets.US_ASCII)
                .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        merchantKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem)));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/brilavia/gateway", this::serve);
        http.start();
    }

    public static PayServer start() {
        try {
            return new PayServer(DEFAULT_DATA, PUBLIC_KEY);
        } catch (Exception e) {
            throw new IllegalStateException("brilavia pay server: cannot start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/brilavia/gateway";
    }

    /** The test's own call: the payments of this order answer paid from now on. */
    public void setPaid(String orderId) {
        paidOrders.add(orderId);
    }

    /** The SMS code last sent (also logged). */
    public String lastSmsCode() {
        return lastSmsCode;
    }

    /** The cards bound under the binding opened for this order (their bank ids and masked numbers). */
    public List<String> boundCards(String orderId) {
        List<String> out = new ArrayList<>();
        for (Binding b : bindings.values()) {
            if (orderId.equals(b.orderId)) {
                for (JSONObject card : b.cards) {
                    out.add(card.optString("amount") + " " + card.optString("body"));
                }
            }
        }
        return out;
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JSONObject reply;
        try {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : (raw == null ? "" : raw).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JSONObject req = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String code = query.getOrDefault("transaction", "");
            log.add(code);
            reply = handle(code, query.get("token"), req);
        } catch (Exception e) {
            reply = fail("99", "服务器内部错误: " + e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject handle(String code, String token, JSONObject req) throws Exception {
        if ("M056".equals(code)) {
            return openBinding(req);
        }
        if ("M057".equals(code)) {
            JSONObject bin = lookup(req.optString("name"));
            if (bin == null) {
                return fail("21", "无法识别的银行卡");
            }
            return ok().put("title", bin.getString("bank")).put("status", bin.getString("type"))
                    .put("date", "ICBC".equals(bin.getString("bank")) && "2".equals(bin.getString("type")) ? "0" : "1");
        }
        if ("M060".equals(code)) {
            List<String> names = new ArrayList<>();
            for (String id : req.optString("name").split(",")) {
                names.add(data.getJSONObject("debitBanks").optString(id, data.getJSONObject("creditBanks").optString(id, id)));
            }
            return ok().put("title", String.join(",", names));
        }
        if ("M066".equals(code)) {
            return ok().put("title", data.getString("agreement"));
        }
        Binding binding = bindings.get(req.optString("receiver"));
        boolean valid = binding != null && binding.token.equals(token) && binding.token.equals(req.optString("memo"));
        if ("M058".equals(code)) {
            String text = orderText(req.optString("settleDate"), req.optString("batchNo"), req.optString("merchantNo"),
                    req.optString("totalAmount"), req.optString("terminalNo"), req.optString("totalCount"), req.optString("bankCode"));
            if (!verify(text, req.optString("accountNo"))) {
                return fail("31", "签名验证失败");
            }
            if (valid) {
                binding.orderId = req.optString("settleDate");
                binding.amount = req.optString("batchNo");
            }
            return ok().put("resultCode", valid ? "0" : "1");
        }
        if (!valid) {
            return fail("40", "会话已失效，请重新支付");
        }
        switch (code) {
            case "M007":
                return ok().put("cards", new JSONArray(binding.cards)).put("debitBanks", data.getJSONObject("debitBanks"))
                        .put("creditBanks", data.getJSONObject("creditBanks"));
            case "M063":
                return submitPay(binding, req);
            case "M062": {
                Payment p = payments.get(req.optString("name"));
                if (p == null) {
                    return fail("41", "支付不存在");
                }
                sendSms(p);
                return ok();
            }
            case "M064": {
                Payment p = payments.get(req.optString("name"));
                if (p == null || !p.smsCode.equals(req.optString("body"))) {
                    return fail("42", "短信验证码错误");
                }
                p.confirmed = true;
                return ok();
            }
            case "M061": {
                Payment p = payments.get(req.optString("name"));
                if (p == null) {
                    return fail("41", "支付不存在");
                }
                String status = !p.confirmed ? "0" : paidOrders.contains(p.orderId) ? "1" : "2";
                return ok().put("title", status).put("message", "1".equals(status) ? "支付成功" : "2".equals(status) ? "未支付" : "处理中");
            }
            case "M065":
                for (Iterator<JSONObject> it = binding.cards.iterator(); it.hasNext(); ) {
                    if (it.next().optString("merchantNo").equals(req.optString("name"))) {
                        it.remove();
                        return ok();
                    }
                }
                return fail("43", "银行卡未绑定");
            default:
                return fail("98", "未知交易 " + code);
        }
    }

    private JSONObject openBinding(JSONObject req) throws Exception {
        JSONObject app = data.getJSONObject("apps").optJSONObject(req.optString("sender"));
        if (app == null) {
            return fail("30", "应用未登记");
        }
        String text = orderText(req.optString("orderId"), req.optString("batchNo"), req.optString("merchantNo"),
                req.optString("amount"), req.optString("terminalNo"), req.optString("count"), req.optString("settleDate"));
        String merchantText = "appId=" + req.optString("sender") + "&merchantId=" + app.getString("merchantId")
                + "&merchantSecret=" + app.getString("secret");
        if (!verify(text, req.optString("sign")) || !verify(merchantText, req.optString("signature"))) {
            return fail("31", "签名验证失败");
        }
        Binding b = new Binding();
        b.token = Long.toHexString(random.nextLong());
        b.appId = req.optString("sender");
        b.orderId = req.optString("orderId");
        b.amount = req.optString("batchNo");
        String id = "B" + (bindings.size() + 1);
        bindings.put(id, b);
        return ok().put("bindId", id).put("bindToken", b.token);
    }

    private JSONObject submitPay(Binding binding, JSONObject req) throws Exception {
        String cardRef = req.optString("body");
        JSONObject card = null;
        for (JSONObject saved : binding.cards) {
            if (saved.optString("merchantNo").equals(cardRef)) {
                card = saved;
            }
        }
        String[] extra = req.optString("remark").split("\\|", -1);
        if (card == null) {
            JSONObject bin = lookup(cardRef);
            if (bin == null || !luhn(cardRef) || !bin.getString("bank").equals(req.optString("currency"))) {
                return fail("21", "无法识别的银行卡");
            }
            if ("1".equals(bin.getString("type")) && !(extra.length == 2 && validExpiry(extra[0]) && extra[1].matches("\\d{3}"))) {
                return fail("22", "信用卡有效期或CVV2错误");
            }
            if (!req.optString("payerPhone").matches("1\\d{10}") || req.optString("payerName").isEmpty()) {
                return fail("23", "持卡人姓名或手机号错误");
            }
            card = new JSONObject().put("merchantNo", "C" + random.nextInt(1000000)).put("amount", bin.getString("bank"))
                    .put("currency", bin.getString("type")).put("body", mask(cardRef))
                    .put("orderNo", names(bin.getString("type")).optString(bin.getString("bank")))
                    .put("subject", req.optString("payerPhone"));
            binding.cards.add(card);
        } else if ("1".equals(card.getString("currency")) && !(extra.length == 2 && validExpiry(extra[0]) && extra[1].matches("\\d{3}"))) {
            return fail("22", "信用卡有效期或CVV2错误");
        }
        if (binding.amount == null || !binding.amount.equals(req.optString("amount"))) {
            return fail("24", "订单金额不符");
        }
        Payment p = new Payment();
        p.orderId = binding.orderId;
        p.phone = card.optString("subject");
        String payToken = Long.toHexString(random.nextLong());
        payments.put(payToken, p);
        sendSms(p);
        return ok().put("token", payToken);
    }

    private void sendSms(Payment p) {
        p.smsCode = String.format("%06d", random.nextInt(1000000));
        lastSmsCode = p.smsCode;
        log.add("SMS " + p.phone + " " + p.smsCode);
        System.out.println("brilavia pay server: SMS to " + p.phone + ": " + p.smsCode);
    }

    private JSONObject names(String type) throws Exception {
        return data.getJSONObject("1".equals(type) ? "creditBanks" : "debitBanks");
    }

    private JSONObject lookup(String cardNo) throws Exception {
        JSONArray bins = data.getJSONArray("bins");
        for (int i = 0; i < bins.length(); i++) {
            if (cardNo.length() >= 14 && cardNo.startsWith(bins.getJSONObject(i).getString("prefix"))) {
                return bins.getJSONObject(i);
            }
        }
        return null;
    }

    /** The order text the merchant signs; the same as the SDK's PayUtils.validateOrderMessage. */
    static String orderText(String orderId, String amount, String merchantName, String productName, String price,
            String quantity, String orderDate) {
        return "orderId=" + orderId + "&amount=" + amount + "&merchantName=" + merchantName + "&productName="
                + productName + "&price=" + price + "&quantity=" + quantity + "&orderDate=" + orderDate;
    }

    private boolean verify(String text, String sign) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(merchantKey);
            s.update(text.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    static boolean luhn(String no) {
        int sum = 0;
        for (int i = 0; i < no.length(); i++) {
            int d = no.charAt(no.length() - 1 - i) - '0';
            if (d < 0 || d > 9) {
                return false;
            }
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** MMYY, not before this month. */
    static boolean validExpiry(String mmyy) {
        if (!mmyy.matches("(0[1-9]|1[0-2])\\d\\d")) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = 2000 + Integer.parseInt(mmyy.substring(2));
        int month = Integer.parseInt(mmyy.substring(0, 2));
        return year > now.get(Calendar.YEAR) || year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1;
    }

    private static String mask(String no) {
        return no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4);
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("code", "00").put("message", "");
    }

    private static JSONObject fail(String code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
