// Stand-in backend server for the app's outside server: the profile area's actions (the user's orders, their detail, cancel and rating with its photos; chauffeur orders; vouchers, cards, coins, points).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Orders live in the seed's "myself.orders", one list for every kind ("shortLease", "freedrive", "driving"), each with
 * the owner's phone, a status code (see "myself.orderStatuses": 1 to pay, 2 booked, 3 in use, 4 finished, 5 cancelled)
 * and the fields the screens show. Cancel and rating change the order in place.
 */
final class MyselfActions {
    private MyselfActions() {}

    static void register(BackendServer s) {
        s.on("order/filters", true, c -> c.store().myself.optJSONArray("orderStatuses"));
        s.on("order/list", true, MyselfActions::orderList);
        s.on("order/detail", true, c -> detail(c, mine(c, c.need("orderId"))));
        s.on("order/cancel", true, MyselfActions::cancel);
        s.on("comment/info", true, c -> new JSONObject().put("tags", c.store().myself.optJSONArray("commentTags")));
        s.on("comment/submit", true, MyselfActions::comment);
        s.on("comment/imgUpload", true, MyselfActions::commentImage);
        s.on("driving/order/tabs", true, MyselfActions::drivingTabs);
        s.on("driving/order/list", true, MyselfActions::drivingList);
        s.on("driving/order/detail", true, c -> driving(c, mine(c, c.need("orderId"))));
        s.on("card/items", true, MyselfActions::cardItems);
        s.on("voucher/list", true, MyselfActions::payVouchers);
        s.on("coin/records", true, c -> account(c, "coins", new JSONObject().put("balance", 0)));
        s.on("points/list", true, c -> account(c, "points", new JSONObject().put("total", 0).put("level", "普通会员")));
    }

    /** An order another area took, as the user's order lists show it (the owner is the signed-in user). */
    static void add(Call c, JSONObject order) throws Exception {
        synchronized (c.store()) {
            c.store().myself.getJSONArray("orders").put(order.put("phone", c.user.phone));
        }
    }

    static String statusName(Call c, String code) {
        JSONArray all = c.store().myself.optJSONArray("orderStatuses");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optString("value").equals(code)) return all.optJSONObject(i).optString("name");
        }
        return "";
    }

    /** The signed-in user's order with this id; another user's or an unknown one is an error. */
    static JSONObject mine(Call c, String orderId) throws ApiError {
        JSONArray all = c.store().myself.optJSONArray("orders");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o.optString("orderId").equals(orderId) && o.optString("phone").equals(c.user.phone)) return o;
        }
        throw new ApiError("订单不存在");
    }

    /** One page (page from 1, size) of the user's orders of a type, newest first, by status code ("0" all) and keyword. */
    static Object orderList(Call c) throws Exception {
        String type = c.str("type", "shortLease"), status = c.str("status", "0"), keyword = c.str("keyword", "");
        int page = Math.max(1, c.num("page", 1)), size = Math.max(1, c.num("size", 10));
        JSONArray all = c.store().myself.optJSONArray("orders"), rows = new JSONArray();
        int count = 0;
        for (int i = all == null ? -1 : all.length() - 1; i >= 0; i--) {
            JSONObject o = all.getJSONObject(i);
            if (!o.optString("phone").equals(c.user.phone) || !o.optString("orderType").equals(type)) continue;
            if (!status.equals("0") && !status.equals(o.optString("status"))) continue;
            if (!keyword.isEmpty() && !(o.optString("orderNumber") + o.optString("carModel")).contains(keyword)) continue;
            if (count++ / size != page - 1) continue;
            boolean door = "1".equals(o.optString("takeServiceType")), doorBack = "1".equals(o.optString("returnServiceType"));
            rows.put(new JSONObject().put("id", o.optString("orderId")).put("orderNumber", o.optString("orderNumber"))
                    .put("orderStatusName", statusName(c, o.optString("status"))).put("orderType", o.optInt("rentType"))
                    .put("needPayFee", o.optString("needPayFee"))
                    .put("carImageUrl", o.optString("carImageUrl")).put("carInfo", o.optString("carModel"))
                    .put("takeCarDate", o.optString("takeCarTime")).put("returnCarDate", o.optString("returnCarTime"))
                    .put("leaseDays", o.optString("rentDays"))
                    .put("takeCityName", o.optString("takeCityName")).put("takeStoreName", o.optString("takeStoreName"))
                    .put("takeAddress", o.optString("takeServiceAddress")).put("deliveryFlag", door ? "1" : "0")
                    .put("returnCityName", o.optString("returnCityName")).put("returnStoreName", o.optString("returnStoreName"))
                    .put("returnAddress", o.optString("returnServiceAddress")).put("pickupFlag", doorBack ? "1" : "0")
                    .put("rating", o.optInt("rating")).put("commentFlag", "4".equals(o.optString("status")) && o.optInt("rating") == 0 ? 1 : 0)
                    .put("specialInfo", o.optString("specialInfo")));
            for (String k : new String[] {"takeCityId", "takeStoreId", "takeLongitude", "takeLatitude",
                    "returnCityId", "returnStoreId", "returnLongitude", "returnLatitude"}) {
                rows.getJSONObject(rows.length() - 1).put(k, o.opt(k));
            }
        }
        return new JSONObject().put("count", count).put("list", rows);
    }

    /** The order as the detail screens read it: its status name, what is left to pay, which buttons and rows show. */
    static JSONObject detail(Call c, JSONObject o) throws Exception {
        JSONObject d = new JSONObject(o.toString());
        String status = o.optString("status");
        d.remove("phone");
        d.put("orderStatus", statusName(c, status));
        d.put("showOrderButtons", status.equals("1") || status.equals("2"));
        d.put("showPayAccount", !status.equals("1"));
        if (!status.equals("1")) d.put("needPayFee", "0");
        d.put("commentStatus", status.equals("4") ? 1 : 0).put("commentScore", o.optInt("rating"));
        return d;
    }

    /** Cancels an order that is still to pay or booked, keeping the reason; any later state refuses. */
    static Object cancel(Call c) throws Exception {
        JSONObject o = mine(c, c.need("orderId"));
        String status = o.optString("status");
        if (!status.equals("1") && !status.equals("2")) throw new ApiError("订单当前状态不能取消");
        o.put("status", "5").put("cancelReason", c.str("reason", ""));
        return null;
    }

    /** Rates a finished, unrated order: a score of 1 to 5 stars is required, the rest (scores, text, tags, photo urls) is kept. */
    static Object comment(Call c) throws Exception {
        JSONObject o = mine(c, c.need("orderId"));
        int score = c.num("score", 0);
        if (score < 1 || score > 5) throw new ApiError("请为本次用车打分");
        if (!"4".equals(o.optString("status"))) throw new ApiError("订单完成后才能评价");
        if (o.optInt("rating") > 0) throw new ApiError("订单已评价");
        o.put("rating", score).put("comment", new JSONObject(c.params.toString()));
        // the home's prompt no longer asks to rate it
        JSONArray prompts = c.store().home.optJSONArray("orders");
        for (int i = 0; prompts != null && i < prompts.length(); i++) {
            if (prompts.getJSONObject(i).optString("orderId").equals(o.optString("orderId"))) prompts.getJSONObject(i).put("rated", true);
        }
        return null;
    }

    /** Keeps an uploaded photo for the rating of one of the user's orders (q: orderId) and answers its url, which the rating then carries. */
    static Object commentImage(Call c) throws Exception {
        if (c.files.isEmpty()) throw new ApiError("请选择照片");
        JSONObject o = mine(c, c.need("orderId"));
        java.util.Map.Entry<String, byte[]> f = c.files.entrySet().iterator().next();
        String name = "comment_" + o.optString("orderId") + "_" + System.nanoTime() + "_" + f.getKey();
        c.server.putFile(name, f.getValue());
        return new JSONObject().put("imageUrl", c.server.fileUrl(name));
    }

    /** A chauffeur order as the screens read it, with its status name. */
    static JSONObject driving(Call c, JSONObject o) throws Exception {
        return new JSONObject(o.toString()).put("stateName", statusName(c, o.optString("status")));
    }

    /** The user's cards of one group (by its code). */
    static Object cardItems(Call c) throws Exception {
        String group = c.need("code");
        JSONArray all = c.store().myself.optJSONArray("cards"), out = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject card = all.getJSONObject(i);
            if (card.optString("phone").equals(c.user.phone) && card.optString("group").equals(group)) out.put(card);
        }
        return out;
    }

    /** The user's payment vouchers of one status: 1 to pay, 2 paid. */
    static Object payVouchers(Call c) throws Exception {
        String status = c.str("status", "1");
        JSONArray all = c.store().myself.optJSONArray("payVouchers"), out = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            if (v.optString("phone").equals(c.user.phone) && v.optString("status").equals(status)) out.put(v);
        }
        return out;
    }

    /** The user's entry of a per-user list ("coins": balance and records; "points"), or the given empty account. */
    static Object account(Call c, String list, JSONObject none) {
        JSONArray all = c.store().myself.optJSONArray(list);
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optString("phone").equals(c.user.phone)) return all.optJSONObject(i);
        }
        return none;
    }

    /** The profile (user/info) with the user's own wallet numbers: balance, vouchers, points and cards. */
    static Object info(Call c) throws Exception {
        int cards = 0;
        JSONArray all = c.store().myself.optJSONArray("cards");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.getJSONObject(i).optString("phone").equals(c.user.phone)) cards++;
        }
        return c.user.toJson().put("balance", c.user.balance).put("voucherCount", ((JSONArray) HomeActions.mine(c, "vouchers")).length())
                .put("points", ((JSONObject) account(c, "points", new JSONObject())).optInt("total")).put("cardCount", cards);
    }

    static boolean ongoing(JSONObject o) {
        return o.optString("status").equals("2") || o.optString("status").equals("3");
    }

    /** The chauffeur tabs: all and ongoing, with the user's counts. */
    static Object drivingTabs(Call c) throws Exception {
        int all = 0, ongoing = 0;
        JSONArray orders = c.store().myself.optJSONArray("orders");
        for (int i = 0; orders != null && i < orders.length(); i++) {
            JSONObject o = orders.getJSONObject(i);
            if (!o.optString("phone").equals(c.user.phone) || !o.optString("orderType").equals("driving")) continue;
            all++;
            if (ongoing(o)) ongoing++;
        }
        return new JSONArray().put(new JSONObject().put("label", "全部").put("count", all))
                .put(new JSONObject().put("label", "进行中").put("count", ongoing));
    }

    /** One page of the user's chauffeur orders, newest first; tab 1 keeps the ongoing ones. */
    static Object drivingList(Call c) throws Exception {
        int tab = c.num("tab", 0), page = Math.max(1, c.num("page", 1)), size = 10, count = 0;
        JSONArray orders = c.store().myself.optJSONArray("orders"), rows = new JSONArray();
        for (int i = orders == null ? -1 : orders.length() - 1; i >= 0; i--) {
            JSONObject o = orders.getJSONObject(i);
            if (!o.optString("phone").equals(c.user.phone) || !o.optString("orderType").equals("driving")) continue;
            if (tab == 1 && !ongoing(o)) continue;
            if (count++ / size == page - 1) rows.put(driving(c, o));
        }
        return new JSONObject().put("count", count).put("list", rows);
    }
}
