// Stand-in backend server for the app's outside server: the action table ("area/verb" -> handler), answered from the store.
package backend;

import java.time.LocalDate;
import org.json.JSONObject;

/** Every action the server knows. Add one with a line: s.on("area/verb", needsLogin, Actions::method). */
final class Actions {
    private Actions() {}

    static void register(BackendServer s) {
        s.on("base/start", false, Actions::start);
        s.on("user/info", true, MyselfActions::info);
        HelpActions.register(s);
        AccountActions.register(s);
        HomeActions.register(s);
        ViolationActions.register(s);
        StoreActions.register(s);
        ShortleaseActions.register(s);
        LeaseActions.register(s);
        DriveActions.register(s);
        ProfileActions.register(s);
        MyselfActions.register(s);
        PayActions.register(s);
        ShareActions.register(s);
        FreeRideActions.register(s);
        CreditActions.register(s);
    }

    /** The splash ad (image url, date window as yyyy-MM-dd, click url) and the server's clock. */
    static Object start(Call c) throws Exception {
        JSONObject ad = c.store().splashAd;
        LocalDate today = LocalDate.now();
        return new JSONObject()
                .put("imageUrl", c.server.fileUrl(ad.optString("image", "splash_ad.png")))
                .put("startDate", today.minusDays(ad.optInt("daysBefore", 1)).toString())
                .put("endDate", today.plusDays(ad.optInt("daysAfter", 30)).toString())
                .put("url", ad.optString("url", ""))
                .put("serverTime", System.currentTimeMillis());
    }
}
