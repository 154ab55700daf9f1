// Stand-in backend server for the app's outside server: the home's actions (banners, the user's order to look at) and the vouchers and cards its links open.
package backend;

import java.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

final class HomeActions {
    private HomeActions() {}

    static void register(BackendServer s) {
        JSONArray banners = s.store().home.optJSONArray("banners");
        for (int i = 0; banners != null && i < banners.length(); i++) {
            String image = banners.optJSONObject(i).optString("image");
            s.putFile(image, BackendServer.png(320, 120, 0x203040 + Math.floorMod(image.hashCode(), 0x8080)));
        }
        s.on("index/banner", false, HomeActions::banners);
        s.on("order/status", true, HomeActions::orderStatus);
        s.on("coupon/list", true, c -> mine(c, "vouchers"));
        s.on("card/list", true, c -> mine(c, "cards"));
    }

    /** The banners whose date window holds today: title, image url, and the page a tap opens (web page or zuche:// link). */
    static Object banners(Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = c.store().home.optJSONArray("banners");
        LocalDate today = LocalDate.now();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject b = all.getJSONObject(i);
            LocalDate start = today.minusDays(b.optInt("daysBefore")), end = today.plusDays(b.optInt("daysAfter"));
            if (today.isBefore(start) || today.isAfter(end)) continue;
            String url = b.optString("url");
            out.put(new JSONObject().put("title", b.optString("title")).put("imageUrl", c.server.fileUrl(b.optString("image")))
                    .put("url", url.contains("://") ? url : c.server.webHost() + url));
        }
        return out;
    }

    /** One order of the user (by orderId), or without one the order that awaits them: in use, or returned and not rated. */
    static Object orderStatus(Call c) throws Exception {
        String id = c.str("orderId", "");
        for (JSONObject o : c.store().allOrders()) {
            if (!o.optString("phone").equals(c.user.phone)) continue;
            String state = o.optString("state");
            String status = "finished".equals(state) && !o.optBoolean("rated") ? "unrated" : state;
            if (id.isEmpty() ? !status.equals("running") && !status.equals("unrated") : !id.equals(o.optString("orderId"))) continue;
            String car = o.optString("car");
            return new JSONObject().put("orderId", o.optString("orderId")).put("orderType", o.optString("orderType"))
                    .put("status", status)
                    .put("title", status.equals("unrated") ? "订单已完成，欢迎评价" : status.equals("running") ? "您有一个进行中的订单" : "订单" + state)
                    .put("message", status.equals("unrated") ? car + " 已还车，说说这次用车感受吧" : car);
        }
        if (!id.isEmpty()) throw new ApiError("订单不存在");
        return null;
    }

    /** The entries of a home list ("vouchers", "cards") that belong to the signed-in user. */
    static Object mine(Call c, String list) {
        JSONArray out = new JSONArray();
        JSONArray all = c.store().home.optJSONArray(list);
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optString("phone").equals(c.user.phone)) out.put(all.optJSONObject(i));
        }
        return out;
    }
}
