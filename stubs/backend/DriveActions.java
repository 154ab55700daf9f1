// Stand-in backend server for the app's outside server: the chauffeur area's actions (services, cities and airports, flights by number, place search, the fee estimate, orders).
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;

final class DriveActions {
    private DriveActions() {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(BackendServer s) {
        s.on("drive/services", false, c -> c.store().drive.optJSONArray("services"));
        s.on("drive/list", false, DriveActions::list);
        s.on("drive/cities", false, DriveActions::cities);
        s.on("drive/packages", false, DriveActions::packages);
        s.on("drive/flights", false, DriveActions::flights);
        s.on("drive/places", false, DriveActions::places);
        s.on("drive/estimate", false, DriveActions::estimate);
        s.on("drive/order", true, DriveActions::order);
    }

    /** The names to pick from: "airport" the airports (of a city when one is given), else the cities. */
    static Object list(Call c) throws Exception {
        JSONObject d = c.store().drive;
        JSONArray out = new JSONArray();
        if (!"airport".equals(c.str("type", ""))) return d.optJSONArray("cities");
        JSONArray airports = d.optJSONArray("airports");
        String city = c.str("city", "");
        for (int i = 0; i < airports.length(); i++) {
            JSONObject a = airports.getJSONObject(i);
            if (city.isEmpty() || city.equals(a.optString("city"))) out.put(a.optString("name"));
        }
        return out;
    }

    /** The cities with day-rent packages, each as [id, name] in the order first seeded. */
    static Object cities(Call c) throws Exception {
        JSONArray packages = c.store().drive.optJSONArray("packages"), out = new JSONArray();
        java.util.List<String> seen = new java.util.ArrayList<>();
        for (int i = 0; i < packages.length(); i++) {
            String city = packages.getJSONObject(i).optString("city");
            if (!seen.contains(city)) {
                seen.add(city);
                out.put(new JSONArray().put(seen.size()).put(city));
            }
        }
        return out;
    }

    /** A city's day-rent packages, with a note when it has none. */
    static Object packages(Call c) throws Exception {
        String city = c.need("city");
        JSONArray all = c.store().drive.optJSONArray("packages"), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (city.equals(all.getJSONObject(i).optString("city"))) out.put(all.getJSONObject(i));
        }
        return new JSONObject().put("title", city).put("packages", out)
                .put("message", out.length() == 0 ? city + "暂未开通日租服务" : "");
    }

    /** The flights with this number on this day (yyyy-MM-dd): name, code, arrival time, state, airport and its city. */
    static Object flights(Call c) throws Exception {
        String code = c.need("flightNo").toUpperCase();
        LocalDate day = LocalDate.parse(c.need("date"));
        JSONObject d = c.store().drive;
        JSONArray all = d.optJSONArray("flights"), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject f = all.getJSONObject(i);
            if (!code.equals(f.optString("code"))) continue;
            LocalDateTime arrive = LocalDateTime.of(day, java.time.LocalTime.parse(f.optString("arrive")));
            JSONObject airport = airport(d, f.optString("to"));
            out.put(new JSONObject().put("name", f.optString("name")).put("code", code).put("time", arrive.format(TIME))
                    .put("state", arrive.isBefore(LocalDateTime.now()) ? "已到达" : "计划")
                    .put("airport", f.optString("to")).put("city", airport.optString("city")));
        }
        if (out.length() == 0) throw new ApiError("未查询到航班" + code + "，请核对航班号");
        return out;
    }

    /** The places of the city whose name or address holds the keyword. */
    static Object places(Call c) throws Exception {
        String keyword = c.str("keyword", "").trim(), city = c.str("city", "");
        JSONArray all = c.store().drive.optJSONArray("places"), out = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (!city.isEmpty() && !city.equals(p.optString("city"))) continue;
            if (p.optString("title").contains(keyword) || p.optString("subtitle").contains(keyword)) out.put(p);
        }
        return out;
    }

    /**
     * The fee lines of a ride: base price of the service (of a day rent: its package, which holds some km), the
     * distance (beyond those km) at the rate per km, a night fee from 23:00 to 6:00, and the total.
     */
    static Object estimate(Call c) throws Exception {
        return fees(c.store().drive, c.need("service"), c.str("package", ""), c.need("start"), c.need("end"), c.need("useTime"));
    }

    static JSONObject fees(JSONObject d, String type, String pack, String start, String end, String useTime) throws Exception {
        JSONObject service = null;
        JSONArray services = d.optJSONArray("services");
        for (int i = 0; i < services.length(); i++) {
            if (type.equals(services.getJSONObject(i).optString("type"))) service = services.getJSONObject(i);
        }
        if (service == null) throw new ApiError("没有这项服务");
        LocalDateTime time = LocalDateTime.parse(useTime, TIME);
        if (time.isBefore(LocalDateTime.now())) throw new ApiError("用车时间已过，请重新选择");
        double km = Math.round(distance(place(d, start), place(d, end)) * 10) / 10.0;
        long base = service.optLong("base");
        String baseName = "起步价";
        if ("dayrent".equals(type)) {
            JSONObject p = dayPackage(d, pack);
            base = p.optLong("price");
            baseName = "套餐费";
            km = Math.max(0, km - p.optDouble("km"));
        }
        long mileage = Math.round(km * d.optDouble("perKm"));
        long night = time.getHour() >= 23 || time.getHour() < 6 ? d.optLong("nightFee") : 0;
        JSONArray items = new JSONArray()
                .put(fee(baseName, base, pack))
                .put(fee("里程费", mileage, km + "公里 × " + d.optDouble("perKm") + "元"));
        if (night > 0) items.put(fee("夜间服务费", night, "23:00-6:00"));
        long total = base + mileage + night;
        items.put(fee("预估费用", total, ""));
        return new JSONObject().put("title", service.optString("title")).put("subtitle", String.valueOf(total)).put("items", items);
    }

    static JSONObject fee(String name, long amount, String desc) throws Exception {
        return new JSONObject().put("name", name).put("amount", String.valueOf(amount)).put("priceDesc", desc);
    }

    /** Takes a chauffeur order for the signed-in user at the fee the server works out; it awaits payment. */
    static Object order(Call c) throws Exception {
        JSONObject d = c.store().drive;
        String name = c.need("invoiceReceiver"), phone = c.need("invoicePhone");
        if (!phone.matches("1\\d{10}")) throw new ApiError("乘车人手机号有误");
        JSONObject fees = fees(d, c.need("takeServiceType"), c.str("carModel", ""), c.need("takeServiceAddress"), c.need("returnServiceAddress"), c.need("takeCarTime"));
        synchronized (d) {
            JSONArray orders = d.getJSONArray("orders");
            String id = "D" + (100001 + orders.length());
            orders.put(new JSONObject().put("orderId", id).put("phone", c.user.phone).put("service", c.need("takeServiceType"))
                    .put("city", c.str("takeCityName", "")).put("start", c.need("takeServiceAddress"))
                    .put("end", c.need("returnServiceAddress")).put("useTime", c.need("takeCarTime"))
                    .put("flightNo", c.str("specialInfo", "")).put("package", c.str("carModel", "")).put("passenger", name).put("passengerPhone", phone)
                    .put("total", fees.getString("subtitle")).put("fees", fees.getJSONArray("items")).put("state", "unpaid"));
            // the user's chauffeur orders show it too, to pay (status 1)
            MyselfActions.add(c, new JSONObject().put("orderId", id).put("orderType", "driving").put("orderNumber", id).put("status", "1")
                    .put("time", c.need("takeCarTime")).put("start", c.need("takeServiceAddress")).put("end", c.need("returnServiceAddress"))
                    .put("price", fees.getString("subtitle")).put("total", fees.getString("subtitle")).put("payed", "0"));
            return new JSONObject().put("orderId", id).put("orderNumber", id)
                    .put("needPayFee", fees.getString("subtitle")).put("totalFee", fees.getString("subtitle"));
        }
    }

    static JSONObject dayPackage(JSONObject d, String title) throws ApiError {
        JSONArray all = d.optJSONArray("packages");
        for (int i = 0; i < all.length(); i++) {
            if (title.equals(all.optJSONObject(i).optString("title"))) return all.optJSONObject(i);
        }
        throw new ApiError("请选择日租套餐");
    }

    static JSONObject airport(JSONObject d, String name) {
        JSONArray airports = d.optJSONArray("airports");
        for (int i = 0; i < airports.length(); i++) {
            if (name.equals(airports.optJSONObject(i).optString("name"))) return airports.optJSONObject(i);
        }
        return new JSONObject();
    }

    /** An airport or a place by its name; an unknown one is an error reply. */
    static JSONObject place(JSONObject d, String name) throws ApiError {
        JSONObject a = airport(d, name);
        if (a.has("lat")) return a;
        JSONArray places = d.optJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            if (name.equals(places.optJSONObject(i).optString("title"))) return places.optJSONObject(i);
        }
        throw new ApiError("无法识别地址：" + name);
    }

    /** Great-circle distance in km. */
    static double distance(JSONObject a, JSONObject b) {
        double la1 = Math.toRadians(a.optDouble("lat")), la2 = Math.toRadians(b.optDouble("lat"));
        double dla = la2 - la1, dlo = Math.toRadians(b.optDouble("lng") - a.optDouble("lng"));
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }
}
