// Stand-in backend server for the app's outside server: the free-ride actions (cars to move between cities by day, their reservation and the orders for them).
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;

final class FreeRideActions {
    private FreeRideActions() {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(BackendServer s) {
        s.on("freeride/cars", false, FreeRideActions::cars);
        s.on("freeride/car", false, c -> car(c, find(c, c.num("id", 0))));
        s.on("freeride/reserve", true, FreeRideActions::reserve);
        // order/submit is the short lease's handler, which hands free-ride orders (orderType freedrive) here
    }

    /** A seeded car by id, or an error. */
    static JSONObject find(Call c, int id) throws ApiError {
        JSONArray cars = c.store().freeride.optJSONArray("cars");
        for (int i = 0; cars != null && i < cars.length(); i++) {
            if (cars.optJSONObject(i).optInt("id") == id) return cars.optJSONObject(i);
        }
        throw new ApiError("车辆不存在");
    }

    /** The car as the app lists it, with its day as a date; taken by another user it is an error. */
    static JSONObject car(Call c, JSONObject car) throws Exception {
        String holder = car.optString("holder", "");
        if (!holder.isEmpty() && (c.user == null || !holder.equals(c.user.phone))) throw new ApiError("该车辆已被预订");
        return new JSONObject(car.toString()).put("date", LocalDate.now().plusDays(car.optInt("dayOffset")).toString());
    }

    /** One page (page from 1, size) of the cars still free ("cars"), on a day and route if given, or of the user's own ("follow"). */
    static Object cars(Call c) throws Exception {
        boolean mine = "follow".equals(c.str("list", "cars"));
        if (mine && c.user == null) throw new ApiError(ApiError.LOGIN_NEEDED, "请先登录");
        String date = c.str("date", ""), from = c.str("from", ""), to = c.str("to", "");
        int page = Math.max(c.num("page", 1), 1), size = Math.max(c.num("size", 10), 1);
        JSONArray all = c.store().freeride.optJSONArray("cars"), hits = new JSONArray();
        synchronized (c.store().freeride) {
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject car = all.getJSONObject(i);
                String holder = car.optString("holder", "");
                if (mine ? !holder.equals(c.user.phone) : !holder.isEmpty()) continue;
                if (!from.isEmpty() && !from.equals(car.optString("from")) || !to.isEmpty() && !to.equals(car.optString("to"))) continue;
                JSONObject shown = car(c, car);
                if (!date.isEmpty() && !date.equals(shown.getString("date"))) continue;
                hits.put(shown);
            }
        }
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, hits.length()); i++) out.put(hits.get(i));
        return new JSONObject().put("total", hits.length()).put("cars", out);
    }

    /** Holds a free car for the signed-in user (again if it is already theirs) and answers its quote: times, places, price lines and total. */
    static Object reserve(Call c) throws Exception {
        JSONObject car = find(c, c.num("carId", 0));
        synchronized (c.store().freeride) {
            car(c, car);
            if ("ordered".equals(car.optString("state"))) throw new ApiError("该车辆已下单");
            car.put("holder", c.user.phone).put("state", "reserved");
        }
        LocalDateTime take = LocalDate.now().plusDays(car.optInt("dayOffset")).atTime(9, 0);
        int price = car.optInt("price"), insurance = car.optInt("insurance");
        JSONArray options = new JSONArray()
                .put(new JSONObject().put("level", 1).put("title", "车辆使用费").put("amount", String.valueOf(price))
                        .put("explain", "享自由车辆按单次计费"))
                .put(new JSONObject().put("level", 1).put("title", "基本保险").put("amount", String.valueOf(insurance))
                        .put("explain", "含车损及第三者责任险"));
        return new JSONObject().put("carName", car.optString("name")).put("carDesc", car.optString("model"))
                .put("takeTime", take.format(TIME)).put("returnTime", take.plusHours(car.optInt("hours")).format(TIME))
                .put("takeDept", car.optString("fromStore")).put("returnDept", car.optString("toStore"))
                .put("pickupAddress", car.optString("from")).put("returnAddress", car.optString("to"))
                .put("days", Math.max(1, car.optInt("hours") / 24)).put("total", String.valueOf(price + insurance))
                .put("needPay", String.valueOf(price + insurance)).put("options", options)
                .put("note", "请在" + take.plusHours(car.optInt("hours")).format(TIME) + "前还车至" + car.optString("toStore"))
                .put("insurance", insurance);
    }

    /** The order for a car the user holds (orderType "freedrive"): the car is theirs for good, the order awaits payment. */
    static Object submit(Call c) throws Exception {
        if (!"freedrive".equals(c.str("orderType", ""))) throw new ApiError("不支持的订单类型");
        JSONObject car = find(c, c.num("carId", 0));
        JSONArray orders = c.store().freeride.getJSONArray("orders");
        JSONObject order;
        synchronized (c.store().freeride) {
            if (!c.user.phone.equals(car.optString("holder")) || !"reserved".equals(car.optString("state"))) {
                throw new ApiError("请先预订该车辆");
            }
            car.put("state", "ordered");
            LocalDateTime take = LocalDate.now().plusDays(car.optInt("dayOffset")).atTime(9, 0);
            String total = String.valueOf(car.optInt("price") + car.optInt("insurance"));
            order = new JSONObject().put("orderType", 2).put("orderId", String.valueOf(9001 + orders.length()))
                    .put("orderNo", String.format("FD%06d", orders.length() + 1)).put("phone", c.user.phone)
                    .put("carId", car.optInt("id")).put("state", "unpaid")
                    .put("totalAmount", total).put("costFee", total)
                    .put("takeCarTime", take.format(TIME)).put("returnCarTime", take.plusHours(car.optInt("hours")).format(TIME))
                    .put("pickupCityName", car.optString("from")).put("pickupStoreName", car.optString("fromStore"))
                    .put("returnCityName", car.optString("to")).put("returnStoreName", car.optString("toStore"))
                    .put("carBrand", car.optString("brand")).put("carType", car.optString("name") + " " + car.optString("model"))
                    .put("successNote", "订单已生成，请尽快支付");
            orders.put(order);
            // the user's free-ride orders show it too, to pay (status 1)
            MyselfActions.add(c, new JSONObject().put("orderId", order.optString("orderId")).put("orderType", "freedrive")
                    .put("orderNumber", order.optString("orderNo")).put("status", "1").put("rentType", 1)
                    .put("carModel", order.optString("carBrand") + "/" + order.optString("carType"))
                    .put("takeCarTime", order.optString("takeCarTime") + ":00").put("returnCarTime", order.optString("returnCarTime") + ":00")
                    .put("totalFee", total).put("needPayFee", total)
                    .put("takeCityName", order.optString("pickupCityName")).put("takeStoreName", order.optString("pickupStoreName"))
                    .put("returnCityName", order.optString("returnCityName")).put("returnStoreName", order.optString("returnStoreName")));
        }
        return order;
    }
}
