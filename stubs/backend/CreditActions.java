// Stand-in backend server for the app's outside server: credit-card pay (the banks taken, the order's bill, the payment handed to the bank).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

final class CreditActions {
    private CreditActions() {}

    static void register(BackendServer s) {
        s.on("credit/banks", true, CreditActions::banks);
        s.on("credit/info", true, CreditActions::info);
        s.on("credit/pay", true, CreditActions::pay);
    }

    /** The banks whose credit cards are taken (the quick-pay banks): name, code, icon url. */
    static Object banks(Call c) throws Exception {
        JSONArray out = new JSONArray(), banks = c.store().pay.optJSONArray("banks");
        for (int i = 0; banks != null && i < banks.length(); i++) {
            JSONObject b = banks.getJSONObject(i);
            out.put(new JSONObject().put("name", b.optString("bankName")).put("code", b.optString("bankBbr"))
                    .put("icon", c.server.fileUrl(b.optString("icon"))));
        }
        return out;
    }

    /** The unpaid order's amount and the credit card the user paid with before ("" for none). */
    static Object info(Call c) throws Exception {
        JSONObject o = PayActions.unpaid(c, c.need("orderId"));
        String creditNo = "";
        for (JSONObject other : c.store().allOrders()) {
            if (other.optString("phone").equals(c.user.phone) && other.has("creditNo")) creditNo = other.optString("creditNo");
        }
        return new JSONObject().put("creditNo", creditNo).put("amount", o.optString("total", o.optString("amount")));
    }

    /** Checks the card and the SMS code sent to the phone and hands the payment to the bank, which answers later (the order stays unpaid). */
    static Object pay(Call c) throws Exception {
        JSONObject o = PayActions.unpaid(c, c.need("orderId"));
        String card = c.need("creditNo").replace(" ", "");
        if (!card.matches("\\d{16}")) throw new ApiError("信用卡号有误");
        if (!c.need("cvv").matches("\\d{3}")) throw new ApiError("卡背面后三位有误");
        if (!c.store().useSmsCode(c.need("phone"), "bindingCard", c.need("code"))) throw new ApiError("验证码错误");
        o.put("creditNo", card).put("creditBank", c.need("bank")).put("creditExpire", c.need("expire"));
        return new JSONObject().put("key", o.optString("orderId")).put("value", "processing");
    }
}
