// Stand-in backend server for the app's outside server: cities and stores (locate, city list, stores near a point, used stores, search grouped by district, detail, evaluations in pages).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class StoreActions {
    private StoreActions() {}

    /** Stores within this many metres of the asked point are "nearby". */
    static final double NEARBY_METRES = 5000;
    /** A point further than this from every city centre lies in no city. */
    static final double CITY_METRES = 80000;

    static void register(BackendServer s) {
        for (JSONObject st : list(s.store(), "stores")) {
            JSONArray photos = st.optJSONArray("photos");
            for (int i = 0; photos != null && i < photos.length(); i++) {
                s.putFile(photos.optString(i), BackendServer.png(160, 120, 0x406080 + st.optInt("id") * 97));
            }
        }
        for (JSONObject e : list(s.store(), "evaluations")) {
            JSONArray photos = e.optJSONArray("photos");
            for (int i = 0; photos != null && i < photos.length(); i++) s.putFile(photos.optString(i), BackendServer.png(80, 60, 0x806040));
        }
        s.on("city/locate", false, StoreActions::locate);
        s.on("city/list", false, StoreActions::cities);
        s.on("store/list", false, StoreActions::stores);
        s.on("store/used", false, StoreActions::used);
        s.on("store/search", false, StoreActions::search);
        s.on("store/group", false, StoreActions::search);
        s.on("store/detail", false, StoreActions::detail);
        s.on("store/comments", false, StoreActions::comments);
    }

    static List<JSONObject> list(Store store, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = store.stores.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static JSONObject cityById(Store store, int id) {
        for (JSONObject c : list(store, "cities")) if (c.optInt("cityId") == id) return c;
        return null;
    }

    static List<JSONObject> storesOf(Store store, int cityId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : list(store, "stores")) if (cityId <= 0 || st.optInt("cityId") == cityId) out.add(st);
        return out;
    }

    /** A city as the app reads it: ids and names, pinyin, type, door delivery, centre and store count. */
    static JSONObject city(Store store, JSONObject c) throws Exception {
        return new JSONObject().put("id", c.optInt("cityId")).put("cityId", c.optInt("cityId"))
                .put("cityName", c.optString("cityName")).put("pinyin", c.optString("pinyin"))
                .put("cityType", c.optInt("cityType")).put("isSendCarCity", c.optInt("isSendCarCity"))
                .put("hot", c.optInt("hot")).put("lat", c.optDouble("lat")).put("lng", c.optDouble("lng"))
                .put("count", storesOf(store, c.optInt("cityId")).size());
    }

    /** A store as the app reads it, with its city. */
    static JSONObject store(Store store, JSONObject st) throws Exception {
        JSONObject c = cityById(store, st.optInt("cityId"));
        JSONObject out = new JSONObject(st.toString());
        out.remove("photos");
        return out.put("cityName", c == null ? "" : c.optString("cityName"))
                .put("isSendCarCity", c == null ? 0 : c.optInt("isSendCarCity"))
                .put("cityType", c == null ? 0 : c.optInt("cityType"));
    }

    /** The city holding the point (lat, lng): the nearest centre within CITY_METRES, else {id: 0}. */
    static Object locate(Call c) throws Exception {
        double lat = c.params.optDouble("lat", 0), lng = c.params.optDouble("lng", 0);
        JSONObject best = null;
        double bestM = CITY_METRES;
        for (JSONObject city : list(c.store(), "cities")) {
            double m = metres(lat, lng, city.optDouble("lat"), city.optDouble("lng"));
            if (m < bestM) {
                bestM = m;
                best = city;
            }
        }
        if (best == null) return new JSONObject().put("id", 0).put("count", 0);
        return city(c.store(), best).put("lat", lat).put("lng", lng);
    }

    /** Cities whose name holds the keyword or whose pinyin starts with it; door=1 keeps the door-delivery ones. */
    static Object cities(Call c) throws Exception {
        String kw = c.str("keyword", "").trim().toLowerCase();
        boolean door = c.num("door", 0) == 1;
        JSONArray out = new JSONArray();
        for (JSONObject city : list(c.store(), "cities")) {
            if (door && city.optInt("isSendCarCity") != 1) continue;
            if (!kw.isEmpty() && !city.optString("cityName").contains(kw) && !city.optString("pinyin").startsWith(kw)) continue;
            out.put(city(c.store(), city));
        }
        return out;
    }

    /** The city's stores: those within NEARBY_METRES of (lat, lng), nearest first, then all the others. */
    static Object stores(Call c) throws Exception {
        double lat = c.params.optDouble("lat", 0), lng = c.params.optDouble("lng", 0);
        boolean located = lat != 0 || lng != 0;
        List<JSONObject> near = new ArrayList<>();
        JSONArray all = new JSONArray();
        for (JSONObject st : storesOf(c.store(), c.num("cityId", 0))) {
            JSONObject out = store(c.store(), st);
            if (located) out.put("distance", Math.round(metres(lat, lng, st.optDouble("lat"), st.optDouble("lng"))));
            if (located && out.getLong("distance") <= NEARBY_METRES) near.add(out);
            else all.put(out);
        }
        near.sort((a, b) -> Long.compare(a.optLong("distance"), b.optLong("distance")));
        return new JSONObject().put("nearly", new JSONArray(near)).put("all", all);
    }

    /** The signed-in user's used stores in the city (none without a user). */
    static Object used(Call c) throws Exception {
        JSONArray out = new JSONArray();
        if (c.user == null) return out;
        int cityId = c.num("cityId", 0);
        for (JSONObject u : list(c.store(), "used")) {
            if (!u.optString("phone").equals(c.user.phone)) continue;
            JSONArray ids = u.optJSONArray("storeIds");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                for (JSONObject st : storesOf(c.store(), cityId)) if (st.optInt("id") == ids.optInt(i)) out.put(store(c.store(), st));
            }
        }
        return out;
    }

    /** The city's stores whose name, address or district holds the keyword, grouped by district. */
    static Object search(Call c) throws Exception {
        String kw = c.str("keyword", "").trim();
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject st : storesOf(c.store(), c.num("cityId", 0))) {
            String district = st.optString("district");
            if (!(st.optString("name") + st.optString("address") + district).contains(kw)) continue;
            JSONObject g = groups.get(district);
            if (g == null) {
                g = new JSONObject().put("district", district).put("lat", st.optDouble("lat")).put("lng", st.optDouble("lng"))
                        .put("address", st.optString("address")).put("stores", new JSONArray());
                groups.put(district, g);
            }
            g.getJSONArray("stores").put(store(c.store(), st));
        }
        return new JSONArray(groups.values());
    }

    static List<JSONObject> evaluationsOf(Store store, int storeId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : list(store, "evaluations")) if (e.optInt("storeId") == storeId) out.add(e);
        out.sort((a, b) -> b.optString("date").compareTo(a.optString("date")));
        return out;
    }

    static JSONObject evaluation(Call c, JSONObject e) throws Exception {
        JSONArray photos = new JSONArray();
        JSONArray p = e.optJSONArray("photos");
        for (int i = 0; p != null && i < p.length(); i++) photos.put(c.server.fileUrl(p.optString(i)));
        return new JSONObject(e.toString()).put("photos", photos);
    }

    /** One store: its fields, photo urls, evaluation count and the newest evaluation. */
    static Object detail(Call c) throws Exception {
        int id = c.num("storeId", 0);
        for (JSONObject st : list(c.store(), "stores")) {
            if (st.optInt("id") != id) continue;
            JSONObject out = store(c.store(), st);
            JSONArray photos = new JSONArray();
            JSONArray p = st.optJSONArray("photos");
            for (int i = 0; p != null && i < p.length(); i++) photos.put(c.server.fileUrl(p.optString(i)));
            List<JSONObject> evals = evaluationsOf(c.store(), id);
            out.put("photos", photos).put("evalCount", evals.size());
            if (!evals.isEmpty()) out.put("latest", evaluation(c, evals.get(0)));
            return out;
        }
        throw new ApiError("门店不存在");
    }

    /** One page (from 1) of a store's evaluations, newest first (oldest first with desc=false); filter=1 keeps those with photos. */
    static Object comments(Call c) throws Exception {
        List<JSONObject> evals = evaluationsOf(c.store(), c.num("storeId", 0));
        if (!c.params.optBoolean("desc", true)) java.util.Collections.reverse(evals);
        if (c.num("filter", 0) == 1) evals.removeIf(e -> e.optJSONArray("photos") == null || e.optJSONArray("photos").length() == 0);
        int size = Math.max(1, c.num("pageSize", 10)), from = (Math.max(1, c.num("page", 1)) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = from; i < Math.min(evals.size(), from + size); i++) out.put(evaluation(c, evals.get(i)));
        return out;
    }
}
