// Stand-in backend server for the app's outside server: each user's invoice titles and mailing addresses, and the region tree of the address picker.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

/** Titles {id, owner, title, type} and addresses {id, owner, name, mobile, province/city/districtId and names, street, zipCode}; owner is the user's phone. */
final class InvoiceActions {
    private InvoiceActions() {}

    static void register(BackendServer s) {
        s.on("invoice/titles", true, c -> mine(c, "titles"));
        s.on("invoice/saveTitle", true, InvoiceActions::saveTitle);
        s.on("invoice/deleteTitle", true, c -> delete(c, "titles"));
        s.on("invoice/addresses", true, c -> mine(c, "addresses"));
        s.on("invoice/saveAddress", true, InvoiceActions::saveAddress);
        s.on("invoice/deleteAddress", true, c -> delete(c, "addresses"));
        s.on("invoice/areas", false, c -> c.store().invoice.optJSONArray("areas"));
    }

    /** One of the invoice lists as seeded (titles, addresses). */
    static JSONArray list(Store store, String name) throws Exception {
        return store.invoice.getJSONArray(name);
    }

    static JSONArray mine(Call c, String list) throws Exception {
        JSONArray out = new JSONArray();
        synchronized (c.store()) {
            JSONArray all = list(c.store(), list);
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("owner").equals(c.user.phone)) out.put(all.getJSONObject(i));
            }
        }
        return out;
    }

    /** The user's entry with the given id, or null. */
    static JSONObject find(Call c, String list, String id) throws Exception {
        JSONArray own = mine(c, list);
        for (int i = 0; i < own.length(); i++) {
            if (own.getJSONObject(i).optString("id").equals(id)) return own.getJSONObject(i);
        }
        return null;
    }

    /** The entry to fill: a new one (id "" or "0") added to the list, else the user's own one. */
    static JSONObject entry(Call c, String list, String missing) throws Exception {
        String id = c.str("id", "");
        synchronized (c.store()) {
            JSONObject data = c.store().invoice;
            if (id.isEmpty() || id.equals("0")) {
                int next = data.optInt("nextId", 1);
                data.put("nextId", next + 1);
                JSONObject added = new JSONObject().put("id", String.valueOf(next)).put("owner", c.user.phone);
                list(c.store(), list).put(added);
                return added;
            }
        }
        JSONObject found = find(c, list, id);
        if (found == null) throw new ApiError(missing);
        return found;
    }

    static Object saveTitle(Call c) throws Exception {
        String title = c.need("title");
        int type = c.num("type", -1);
        if (type != 0 && type != 1) throw new ApiError("请选择抬头类型");
        JSONObject t = entry(c, "titles", "发票抬头不存在");
        synchronized (c.store()) {
            t.put("title", title).put("type", type);
        }
        return t;
    }

    /** An address needs a receiver, a phone number, a district of the region tree and a street. */
    static Object saveAddress(Call c) throws Exception {
        String name = c.need("name"), mobile = c.str("mobile", "").trim();
        if (mobile.isEmpty()) throw new ApiError("请填写收件人手机号");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        JSONObject province = child(c.store().invoice.optJSONArray("areas"), c.num("provinceId", 0));
        JSONObject city = province == null ? null : child(province.optJSONArray("children"), c.num("cityId", 0));
        JSONObject district = city == null ? null : child(city.optJSONArray("children"), c.num("districtId", 0));
        if (district == null) throw new ApiError("请选择所在地区");
        String street = c.need("street");
        JSONObject a = entry(c, "addresses", "邮寄地址不存在");
        synchronized (c.store()) {
            a.put("name", name).put("mobile", mobile).put("street", street).put("zipCode", c.str("zipCode", ""))
                    .put("provinceId", province.getInt("id")).put("province", province.getString("name"))
                    .put("cityId", city.getInt("id")).put("city", city.getString("name"))
                    .put("districtId", district.getInt("id")).put("district", district.getString("name"));
        }
        return a;
    }

    static JSONObject child(JSONArray areas, int id) throws Exception {
        for (int i = 0; areas != null && i < areas.length(); i++) {
            if (areas.getJSONObject(i).optInt("id") == id) return areas.getJSONObject(i);
        }
        return null;
    }

    static Object delete(Call c, String list) throws Exception {
        String id = c.need("id");
        synchronized (c.store()) {
            JSONArray all = list(c.store(), list);
            for (int i = 0; i < all.length(); i++) {
                JSONObject e = all.getJSONObject(i);
                if (e.optString("owner").equals(c.user.phone) && e.optString("id").equals(id)) {
                    all.remove(i);
                    return null;
                }
            }
        }
        throw new ApiError("titles".equals(list) ? "发票抬头不存在" : "邮寄地址不存在");
    }

    /** A user's new phone number keeps their titles and addresses. */
    static void moveOwner(Store store, String from, String to) throws Exception {
        synchronized (store) {
            for (String list : new String[] {"titles", "addresses"}) {
                JSONArray all = list(store, list);
                for (int i = 0; i < all.length(); i++) {
                    if (all.getJSONObject(i).optString("owner").equals(from)) all.getJSONObject(i).put("owner", to);
                }
            }
        }
    }
}
