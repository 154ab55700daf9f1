// Stand-in backend server for the app's outside server: the lease actions (long- and year-lease plans and the applications sent for them).
package backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import org.json.JSONArray;
import org.json.JSONObject;

final class LeaseActions {
    private LeaseActions() {}

    static void register(BackendServer s) {
        s.on("lease/plans", false, c -> c.store().lease.optJSONArray("plans"));
        s.on("lease/apply", false, LeaseActions::apply);
        s.on("package/detail", false, LeaseActions::packageDetail);
    }

    /** The seeded plan with this name, or an error. */
    static JSONObject plan(Call c, String name) throws ApiError {
        JSONArray plans = c.store().lease.optJSONArray("plans");
        for (int i = 0; plans != null && i < plans.length(); i++) {
            if (plans.optJSONObject(i).optString("name").equals(name)) return plans.optJSONObject(i);
        }
        throw new ApiError("租期不存在");
    }

    /** An application (kind 1 long lease, 2 year lease) for a plan, with its contact: the phone is required (and a long lease's name); the total is the plan's rent times its months times the cars (one for a long lease). */
    static Object apply(Call c) throws Exception {
        JSONObject plan = plan(c, c.need("plan"));
        String name = c.str("name", "").trim(), phone = c.str("phone", "").trim();
        int kind = c.num("kind", 1), cars = c.num("carNo", 1);
        if (kind == 1 && name.isEmpty()) throw new ApiError("请填写姓名");
        if (cars < 1) throw new ApiError("请填写车辆数");
        if (!phone.matches("1\\d{10}")) throw new ApiError(phone.isEmpty() ? "请填写手机号" : "手机号格式不正确");
        JSONObject app = new JSONObject(c.params.toString());
        JSONArray all = c.store().lease.getJSONArray("applications");
        synchronized (all) {
            app.put("applyNo", String.format("L%05d", all.length() + 1))
                    .put("months", plan.optInt("months"))
                    .put("total", plan.optInt("rent") * plan.optInt("months") * cars);
            all.put(app);
        }
        return new JSONObject().put("applyNo", app.get("applyNo")).put("total", app.get("total"));
    }

    /** A package (by id) with its next period: from its weekday (1 Monday … 7 Sunday; 0 tomorrow) at its start time, for its hours; and its price. */
    static Object packageDetail(Call c) throws Exception {
        int id = c.num("id", 0);
        JSONArray all = c.store().lease.optJSONArray("packages");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (p.optInt("id") != id) continue;
            LocalDate tomorrow = LocalDate.now().plusDays(1);
            int weekday = p.optInt("weekday");
            LocalDate day = weekday == 0 ? tomorrow : tomorrow.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(weekday)));
            LocalDateTime start = day.atTime(LocalTime.parse(p.optString("startTime", "10:00")));
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            return new JSONObject().put("name", p.optString("name")).put("price", p.optInt("price"))
                    .put("start", start.format(f)).put("end", start.plusHours(p.optInt("hours")).format(f));
        }
        throw new ApiError("暂无此套餐");
    }
}
