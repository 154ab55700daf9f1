// Stand-in backend server for the app's outside server: the short lease (booking form rules, cars for a booking, services, quote, orders).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The booking travels as flat params (takeCityId, returnCityId, takeDeptId/returnDeptId with "-1" for a door
 * address, takeTime/returnTime "yyyy-MM-dd HH:mm", takeAddress/returnAddress, carId, optionIds "1,2").
 */
final class ShortleaseActions {
    private ShortleaseActions() {}

    static void register(BackendServer s) {
        // the store list's stores, in the short lease's shape: deptId and opening hours
        JSONArray picked = s.store().stores.optJSONArray("stores");
        for (int i = 0; picked != null && i < picked.length(); i++) {
            JSONObject st = picked.optJSONObject(i);
            BackendServer.put(st, "deptId", st.optInt("id"));
            BackendServer.put(st, "hours", st.optString("workTime"));
        }
        s.on("price/activityHint", false, ShortleaseActions::activityHint);
        s.on("car/doorService", false, ShortleaseActions::doorService);
        s.on("price/diffStoreFee", false, ShortleaseActions::diffStoreFee);
        s.on("area/serviceRange", false, ShortleaseActions::serviceRange);
        s.on("store/changeList", false, ShortleaseActions::changeList);
        s.on("order/preSubmit", false, c -> quote(c, false));
        s.on("car/list", false, ShortleaseActions::cars);
        s.on("car/filterOptions", false, ShortleaseActions::filterOptions);
        s.on("car/priceRanges", false, c -> seed(c).optJSONArray("priceRanges"));
        s.on("car/brands", false, ShortleaseActions::brands);
        s.on("car/services", false, ShortleaseActions::services);
        s.on("order/confirmInfo", false, c -> quote(c, true));
        s.on("order/submit", true, ShortleaseActions::submit);
    }

    static JSONObject seed(Call c) {
        return c.store().shortlease;
    }

    static JSONObject find(Call c, String list, String key, String value) {
        JSONArray all = seed(c).optJSONArray(list);
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optString(key).equals(value)) return all.optJSONObject(i);
        }
        return null;
    }

    /** The stores a booking can use: the short lease's own, then the store area's (the store list's picks) in the same shape. */
    static List<JSONObject> stores(Call c) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray own = seed(c).optJSONArray("stores"), all = c.store().stores.optJSONArray("stores");
        for (int i = 0; own != null && i < own.length(); i++) out.add(own.optJSONObject(i));
        for (int i = 0; all != null && i < all.length(); i++) out.add(all.optJSONObject(i));
        return out;
    }

    /** A city of the short lease's seed, else the store area's city (door service where it delivers cars). */
    static JSONObject city(Call c, String id) throws Exception {
        JSONObject city = find(c, "cities", "cityId", id);
        JSONArray all = c.store().stores.optJSONArray("cities");
        for (int i = 0; city == null && all != null && i < all.length(); i++) {
            JSONObject s = all.optJSONObject(i);
            if (s.optString("cityId").equals(id)) {
                city = new JSONObject().put("cityId", s.optInt("cityId")).put("name", s.optString("cityName"))
                        .put("doorService", s.optInt("isSendCarCity") == 1);
            }
        }
        if (city == null) throw new ApiError("城市不存在");
        return city;
    }

    /** The activity hint of the take city (with the page it opens), or none. */
    static Object activityHint(Call c) throws Exception {
        JSONObject city = find(c, "cities", "cityId", c.str("takeCityId", ""));
        String url = city == null ? "" : city.optString("hintUrl");
        return new JSONObject().put("hint", city == null ? "" : city.optString("hint"))
                .put("url", url.isEmpty() ? "" : c.server.webHost() + url);
    }

    /** The door-delivery service for the door-delivered sides: refused for a city that has none. */
    static Object doorService(Call c) throws Exception {
        JSONArray fees = new JSONArray();
        if ("1".equals(c.str("takeFlag", "0"))) fees.put(doorFee(c, c.need("takeCityId"), "送车上门"));
        String ret = c.str("returnCityId", "");
        if (!ret.isEmpty()) fees.put(doorFee(c, ret, "上门取车"));
        return new JSONObject().put("name", "上门送取车服务").put("notice", "送车上门时间为08:00-20:00，费用按次收取").put("fees", fees);
    }

    static JSONObject doorFee(Call c, String cityId, String label) throws Exception {
        JSONObject city = city(c, cityId);
        if (!city.optBoolean("doorService")) throw new ApiError(city.optString("name") + "暂不支持上门服务");
        return new JSONObject().put("label", label).put("price", city.optInt("doorFee"));
    }

    /** The fee for returning to another store of the same city; 0 for the same store or city. */
    static Object diffStoreFee(Call c) throws Exception {
        String takeCity = c.need("takeCityId");
        boolean differs = takeCity.equals(c.need("returnCityId")) && !c.need("takeDeptId").equals(c.need("returnDeptId"));
        return new JSONObject().put("fee", differs ? city(c, takeCity).optInt("diffStoreFee") : 0);
    }

    /** The door-delivery area of a city: its polygon as [lng, lat] points. */
    static Object serviceRange(Call c) throws Exception {
        JSONObject city = city(c, c.need("cityId"));
        return new JSONObject().put("cityId", city.optInt("cityId")).put("area", city.optJSONArray("area") == null ? new JSONArray() : city.optJSONArray("area"));
    }

    /** The other stores of the booking's take city a user may change to. */
    static Object changeList(Call c) throws Exception {
        JSONArray out = new JSONArray();
        String cityId = c.need("takeCityId");
        for (JSONObject st : stores(c)) {
            if (st.optString("cityId").equals(cityId)) out.put(st);
        }
        return out;
    }

    /** Rental days as the form counts them: whole days, a rest over 0.17 day adds one, at least one. */
    static int days(Date take, Date ret) {
        double d = (ret.getTime() - take.getTime()) / 86400000.0;
        int days = (int) d;
        if (d - days > 0.17) days++;
        return Math.max(days, 1);
    }

    static Date time(Call c, String key) throws ApiError {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(c.need(key));
        } catch (ParseException e) {
            throw new ApiError("时间格式错误");
        }
    }

    /** Checks one side of the booking: a door address needs a city with door service, a store must be in its city. */
    static JSONObject side(Call c, String prefix) throws Exception {
        JSONObject city = city(c, c.need(prefix + "CityId"));
        String dept = c.need(prefix + "DeptId");
        if (dept.equals("-1")) {
            if (!city.optBoolean("doorService")) throw new ApiError(city.optString("name") + "暂不支持上门服务");
            return null;
        }
        JSONObject store = null;
        for (JSONObject st : stores(c)) if (st.optString("deptId").equals(dept)) store = st;
        if (store == null || !store.optString("cityId").equals(city.optString("cityId"))) throw new ApiError("门店不存在");
        return store;
    }

    /** The cars for the booking: each with its day price, the rent for the days, and the stock in the take city. */
    static Object cars(Call c) throws Exception {
        int days = days(time(c, "takeTime"), time(c, "returnTime"));
        String takeCity = c.need("takeCityId");
        String brand = c.str("brand", ""), gearbox = c.str("gearbox", "");
        int seats = c.num("seats", 0);
        boolean special = "1".equals(c.str("special", "0"));
        String[] price = c.str("price", "0-100000").split("-");
        JSONArray out = new JSONArray();
        JSONArray all = seed(c).optJSONArray("cars");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject car = all.optJSONObject(i);
            int stock = car.optJSONObject("stock").optInt(takeCity, -1);
            if (stock < 0 || (!brand.isEmpty() && !brand.equals(car.optString("brand")))
                    || (!gearbox.isEmpty() && !gearbox.equals(car.optString("gearbox")))
                    || (seats > 0 && seats != car.optInt("seats")) || (special && !car.optBoolean("special"))
                    || car.optInt("dayPrice") < Integer.parseInt(price[0]) || car.optInt("dayPrice") >= Integer.parseInt(price[1])) continue;
            out.put(new JSONObject(car.toString()).put("stock", stock).put("days", days)
                    .put("rent", car.optInt("dayPrice") * days));
        }
        return out;
    }

    /** The cars offered in the take city (with stock or not). */
    static JSONArray cityCars(Call c) throws Exception {
        JSONArray out = new JSONArray();
        JSONArray all = seed(c).optJSONArray("cars");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.optJSONObject(i).optJSONObject("stock").has(c.need("takeCityId"))) out.put(all.optJSONObject(i));
        }
        return out;
    }

    /** The gearboxes and seat counts of the city's cars, each with how many cars have it. */
    static Object filterOptions(Call c) throws Exception {
        JSONArray cars = cityCars(c);
        JSONArray out = new JSONArray();
        for (String key : new String[] {"gearbox", "seats"}) {
            JSONObject counts = new JSONObject();
            for (int i = 0; i < cars.length(); i++) {
                String value = cars.optJSONObject(i).optString(key);
                counts.put(value, counts.optInt(value) + 1);
            }
            for (String value : new java.util.TreeSet<String>(counts.keySet())) {
                out.put(new JSONObject().put("note", key).put("label", value).put("quantity", counts.optInt(value)));
            }
        }
        return out;
    }

    /** The city's car brands by their initial (level = the initial's place, detail = the initial). */
    static Object brands(Call c) throws Exception {
        JSONArray cars = cityCars(c);
        java.util.TreeMap<String, String> brands = new java.util.TreeMap<String, String>();
        for (int i = 0; i < cars.length(); i++) {
            brands.put(cars.optJSONObject(i).optString("initial") + cars.optJSONObject(i).optString("brand"), cars.optJSONObject(i).optString("brand"));
        }
        JSONArray out = new JSONArray();
        for (java.util.Map.Entry<String, String> b : brands.entrySet()) {
            out.put(new JSONObject().put("title", b.getValue()).put("detail", b.getKey().substring(0, 1)).put("level", b.getKey().charAt(0) - 'A'));
        }
        return out;
    }

    /** The extra services with their prices for the booking's days, and how many may be picked. */
    static Object services(Call c) throws Exception {
        int days = days(time(c, "takeTime"), time(c, "returnTime"));
        JSONArray out = new JSONArray();
        JSONArray all = seed(c).optJSONArray("services");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject sv = all.optJSONObject(i);
            out.put(new JSONObject(sv.toString()).put("amount", sv.optBoolean("perDay") ? sv.optInt("price") * days : sv.optInt("price")));
        }
        return new JSONObject().put("max", seed(c).optInt("maxServices", out.length())).put("services", out);
    }

    /**
     * The booking checked (times, sides, car in stock) and priced: rent = day price × days, each service, the door
     * fees, the different-store fee. Without a car (order/preSubmit) only the checks and the days.
     */
    static JSONObject quote(Call c, boolean priced) throws Exception {
        Date take = time(c, "takeTime"), ret = time(c, "returnTime");
        if (!ret.after(take)) throw new ApiError("还车时间须晚于取车时间");
        if (!take.after(new Date())) throw new ApiError("取车时间须晚于当前时间");
        JSONObject takeStore = side(c, "take"), returnStore = side(c, "return");
        int days = days(take, ret);
        JSONObject out = new JSONObject().put("days", days);
        if (!priced) return out;
        JSONObject car = find(c, "cars", "carId", c.need("carId"));
        if (car == null || car.optJSONObject("stock").optInt(c.need("takeCityId")) <= 0) throw new ApiError("该车型已无库存");
        JSONArray fees = new JSONArray();
        int total = car.optInt("dayPrice") * days;
        fees.put(fee("车辆租金", total, car.optInt("dayPrice") + "元/天 × " + days + "天"));
        for (String id : c.str("optionIds", "").split(",")) {
            if (id.isEmpty()) continue;
            JSONObject sv = find(c, "services", "id", id);
            if (sv == null) throw new ApiError("服务不存在");
            int amount = sv.optBoolean("perDay") ? sv.optInt("price") * days : sv.optInt("price");
            total += amount;
            fees.put(fee(sv.optString("name"), amount, sv.optInt("price") + (sv.optBoolean("perDay") ? "元/天" : "元/次")));
        }
        for (String prefix : new String[] {"take", "return"}) {
            if (!c.str(prefix + "DeptId", "").equals("-1")) continue;
            int fee = city(c, c.str(prefix + "CityId", "")).optInt("doorFee");
            total += fee;
            fees.put(fee(prefix.equals("take") ? "送车上门费" : "上门取车费", fee, fee + "元/次"));
        }
        if (takeStore != null && returnStore != null && takeStore != returnStore
                && takeStore.optString("cityId").equals(returnStore.optString("cityId"))) {
            int fee = city(c, takeStore.optString("cityId")).optInt("diffStoreFee");
            total += fee;
            fees.put(fee("异店还车费", fee, fee + "元/次"));
        }
        return out.put("car", car).put("fees", fees).put("total", total)
                .put("takeStore", takeStore == null ? JSONObject.NULL : takeStore)
                .put("returnStore", returnStore == null ? JSONObject.NULL : returnStore);
    }

    static JSONObject fee(String title, int amount, String desc) throws Exception {
        return new JSONObject().put("title", title).put("amount", amount).put("priceDesc", desc).put("level", 1);
    }

    /** Creates the order from the priced booking: its number, state "booked", and the amounts to pay. */
    static Object submit(Call c) throws Exception {
        if ("freedrive".equals(c.str("orderType", ""))) return FreeRideActions.submit(c);
        JSONObject q = quote(c, true);
        JSONArray orders = seed(c).optJSONArray("orders");
        synchronized (orders) {
            String orderId = String.valueOf(7001 + orders.length());
            JSONObject car = q.getJSONObject("car");
            JSONObject order = new JSONObject().put("orderId", orderId).put("orderNo", "SL" + orderId).put("phone", c.user.phone)
                    .put("state", "booked").put("carId", car.optString("carId")).put("car", car.optString("name"))
                    .put("brand", car.optString("brand")).put("takeTime", c.need("takeTime")).put("returnTime", c.need("returnTime"))
                    .put("takeDeptId", c.need("takeDeptId")).put("returnDeptId", c.need("returnDeptId"))
                    .put("takeAddress", c.str("takeAddress", "")).put("returnAddress", c.str("returnAddress", ""))
                    .put("optionIds", c.str("optionIds", "")).put("days", q.optInt("days")).put("total", q.optInt("total"))
                    .put("preauth", seed(c).optInt("preauth")).put("orderType", car.optInt("orderType"))
                    .put("takeStoreName", q.isNull("takeStore") ? "" : q.getJSONObject("takeStore").optString("name"))
                    .put("returnStoreName", q.isNull("returnStore") ? "" : q.getJSONObject("returnStore").optString("name"));
            orders.put(order);
            // the user's order list shows it too: type 2 is paid now (status 1), the others are booked (2)
            MyselfActions.add(c, new JSONObject().put("orderId", orderId).put("orderType", "shortLease").put("orderNumber", "SL" + orderId)
                    .put("status", car.optInt("orderType") == 2 ? "1" : "2").put("rentType", 1)
                    .put("carModel", car.optString("brand") + "/" + car.optString("name")).put("takeCarTime", c.need("takeTime"))
                    .put("returnCarTime", c.need("returnTime")).put("rentDays", String.valueOf(q.optInt("days")))
                    .put("totalFee", String.valueOf(q.optInt("total"))).put("needPayFee", String.valueOf(q.optInt("total")))
                    .put("takeStoreId", c.need("takeDeptId")).put("returnStoreId", c.need("returnDeptId"))
                    .put("takeStoreName", order.optString("takeStoreName")).put("returnStoreName", order.optString("returnStoreName"))
                    .put("feeList", q.optJSONArray("fees")));
            return order;
        }
    }
}
