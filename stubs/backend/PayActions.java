// Stand-in backend server for the app's outside server: the pay area's actions (a payment per method, the pay channel's notice, bank card check and quick pay).
package backend;

import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

final class PayActions {
    private PayActions() {}

    static void register(BackendServer s) {
        // the orders to pay are the user's orders too: order/status answers their state (unpaid until a channel's notice)
        JSONArray mine = s.store().pay.optJSONArray("orders"), all = s.store().home.optJSONArray("orders");
        if (all == null) BackendServer.put(s.store().home, "orders", all = new JSONArray());
        for (int i = 0; mine != null && i < mine.length(); i++) {
            BackendServer.put(mine.optJSONObject(i), "state", "unpaid");
            all.put(mine.optJSONObject(i));
        }
        s.on("pay/create", true, PayActions::create);
        s.on("pay/notify", false, PayActions::notifyPaid);
        s.on("bank/check", true, PayActions::checkCard);
        s.on("bank/pay", true, PayActions::payByCard);
        s.on("bank/list", false, PayActions::banks);
    }

    /** The user's unpaid order by id; a paid or unknown one is an error reply. */
    static JSONObject unpaid(Call c, String orderId) throws ApiError {
        for (JSONObject o : c.store().allOrders()) {
            if (!o.optString("orderId").equals(orderId) || !o.optString("phone").equals(c.user.phone)) continue;
            if ("paid".equals(o.optString("state"))) throw new ApiError("订单已支付");
            return o;
        }
        throw new ApiError("订单不存在");
    }

    /** A payment of the order by one method: Alipay's order string, WeChat's prepay id, or the bank channel. */
    static Object create(Call c) throws Exception {
        JSONObject o = unpaid(c, c.need("orderId"));
        String type = c.need("payType");
        JSONObject pay = new JSONObject();
        if ("aliSDK".equals(type)) {
            pay.put("aliPayInfo", "out_trade_no=\"" + o.optString("orderId") + "\"&subject=\"" + o.optString("car")
                    + "\"&total_fee=\"" + o.optString("amount", o.optString("total", o.optString("totalAmount", o.optString("needPayFee")))) + "\"&notify_url=\"" + c.server.domain() + "pay/notify.action\"");
        } else if ("weixin".equals(type)) {
            pay.put("wxParams", new JSONObject().put("appId", "wx-standin").put("prepayId", "wx" + UUID.randomUUID().toString().replace("-", "")));
        } else if ("kuaiqian".equals(type)) {
            pay.put("bankChannel", new JSONObject().put("channel", "kuaiqian"));
        } else {
            throw new ApiError("不支持的支付方式");
        }
        return pay;
    }

    /** A pay channel's notice that the order is paid. */
    static Object notifyPaid(Call c) throws Exception {
        boolean found = false;
        for (JSONObject o : c.store().allOrders()) {
            if (o.optString("orderId").equals(c.need("out_trade_no")) && "TRADE_SUCCESS".equals(c.str("trade_status", ""))) {
                // every record of the order: the area's own and the user's order list's (status 1 to pay becomes 2 booked)
                o.put("state", "paid");
                if ("1".equals(o.optString("status"))) o.put("status", "2");
                found = true;
            }
        }
        if (!found) throw new ApiError("订单不存在");
        return null;
    }

    /** The bank of a card number (by its first six digits): icon url, name, short name and the last four digits. */
    static Object checkCard(Call c) throws Exception {
        String card = c.need("cardNo").replace(" ", "");
        if (!card.matches("\\d{16,19}")) throw new ApiError("银行卡号有误");
        JSONArray banks = c.store().pay.optJSONArray("banks");
        for (int i = 0; banks != null && i < banks.length(); i++) {
            JSONObject b = banks.getJSONObject(i);
            if (card.startsWith(b.optString("bin"))) {
                return new JSONObject().put("bankIcon", c.server.fileUrl(b.optString("icon"))).put("bankName", b.optString("bankName"))
                        .put("bankBbr", b.optString("bankBbr")).put("bankNum", card.substring(card.length() - 4));
            }
        }
        return new JSONObject();
    }

    /** The banks quick pay supports: name, short name, icon url. */
    static Object banks(Call c) throws Exception {
        JSONArray out = new JSONArray(), banks = c.store().pay.optJSONArray("banks");
        for (int i = 0; banks != null && i < banks.length(); i++) {
            JSONObject b = banks.getJSONObject(i);
            out.put(new JSONObject().put("name", b.optString("bankName")).put("code", b.optString("bankBbr"))
                    .put("remark", c.server.fileUrl(b.optString("icon"))));
        }
        return out;
    }

    /** Binds the card with the SMS code sent to its phone and hands the payment to the bank, which answers later (the order stays unpaid). */
    static Object payByCard(Call c) throws Exception {
        JSONObject o = unpaid(c, c.need("orderId"));
        String phone = c.need("phone");
        if (!c.store().useSmsCode(phone, "bindingCard", c.need("code"))) throw new ApiError("验证码错误");
        String card = c.need("cardNo").replace(" ", "");
        o.put("card", card.substring(card.length() - 4)).put("cardHolder", c.need("name"));
        return new JSONObject().put("key", o.optString("orderId")).put("value", "processing");
    }
}
