// Stand-in backend server for the app's outside server: its in-memory data, seeded from stubs/backend/data.json.
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Everything the server knows. Methods are synchronized: the HTTP thread and the test thread both use it. */
public class Store {
    private final List<User> users = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final Set<String> retired = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    /** The splash ad as seeded: {image, url, daysBefore, daysAfter}. */
    public final JSONObject splashAd;
    /** Message type code -> name, as seeded; and the messages users left ({uuid, phone, type, typeName, content, time}). */
    public final JSONObject messageTypes;
    private final List<JSONObject> messages = new ArrayList<>();
    /** The home's seed: banners {title, image, url, daysBefore, daysAfter}, orders {orderId, phone, orderType, state, rated, car}, vouchers and cards {phone, …}. */
    public final JSONObject home;
    /** The violations {id, phone, title, date, time, address, money, state, proofs}: state 0 waits for a proof, 1 is in review, 2 is done. Use while synchronized on the store. */
    public final JSONArray violations;
    /** The store area's seed: cities, stores, used {phone, storeIds}, evaluations {storeId, …}. */
    public final JSONObject stores;
    /** The short lease's seed and state: cities, stores, cars, services, orders (see ShortleaseActions). */
    public final JSONObject shortlease;
    /** The lease seed: plans {name, months, rent (per month), model}; the applications sent are added to "applications". */
    public final JSONObject lease;
    /** The chauffeur area's seed (services, cities, airports, flights, places, rates) and the orders it takes. */
    public final JSONObject drive;
    /** The invoice pages' seed and state: the region tree (areas), titles and addresses (see InvoiceActions). */
    public final JSONObject invoice;
    /** The profile area's seed: order statuses and orders of every kind, comment tags, vouchers, cards, coins, points. */
    public final JSONObject myself;
    /** The pay area's seed: orders to pay {orderId, phone, orderType, amount, car}, banks {bin, bankName, bankBbr, icon}. */
    public final JSONObject pay;
    /** The share area's seed: what a shared page or store says {title, text, url, image}; and the shares made. */
    public final JSONObject share;
    public final List<JSONObject> shares = new ArrayList<>();
    /** The free-ride seed: cars {id, name, model, brand, level, dayOffset (its day from today), from, to, fromStore, toStore, price, insurance, hours}; a car's "holder" and "state" (reserved, ordered) and the "orders" made are added. */
    public final JSONObject freeride;

    public Store(JSONObject seed) {
        JSONArray us = seed.optJSONArray("users");
        for (int i = 0; us != null && i < us.length(); i++) users.add(User.fromJson(us.optJSONObject(i)));
        JSONObject ad = seed.optJSONObject("splashAd");
        splashAd = ad != null ? ad : new JSONObject();
        JSONObject types = seed.optJSONObject("messageTypes");
        messageTypes = types != null ? types : new JSONObject();
        JSONObject h = seed.optJSONObject("home");
        home = h != null ? h : new JSONObject();
        JSONArray v = seed.optJSONArray("violations");
        violations = v != null ? v : new JSONArray();
        JSONObject st = seed.optJSONObject("store");
        stores = st != null ? st : new JSONObject();
        JSONObject sl = seed.optJSONObject("shortlease");
        shortlease = sl != null ? sl : new JSONObject();
        JSONObject l = seed.optJSONObject("lease");
        lease = l != null ? l : new JSONObject();
        JSONObject d = seed.optJSONObject("drive");
        drive = d != null ? d : new JSONObject();
        JSONObject inv = seed.optJSONObject("invoice");
        invoice = inv != null ? inv : new JSONObject();
        JSONObject m = seed.optJSONObject("myself");
        myself = m != null ? m : new JSONObject();
        JSONObject p = seed.optJSONObject("pay");
        pay = p != null ? p : new JSONObject();
        JSONObject sh = seed.optJSONObject("share");
        share = sh != null ? sh : new JSONObject();
        JSONObject f = seed.optJSONObject("freeride");
        freeride = f != null ? f : new JSONObject();
    }

    public static Store load(String path) throws IOException, JSONException {
        return new Store(new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)));
    }

    /** Every area's orders (home, pay, my pages, short lease, chauffeur, free ride), each once: they are paid and looked up alike. */
    public synchronized List<JSONObject> allOrders() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject area : new JSONObject[] { home, pay, myself, shortlease, drive, freeride }) {
            JSONArray orders = area.optJSONArray("orders");
            for (int i = 0; orders != null && i < orders.length(); i++) {
                JSONObject o = orders.optJSONObject(i);
                if (out.stream().noneMatch(x -> x == o)) out.add(o);
            }
        }
        return out;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized User userByUuid(String uuid) {
        if (uuid == null || uuid.isEmpty()) return null;
        for (User u : users) if (uuid.equals(u.uuid)) return u;
        return null;
    }

    public synchronized User userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) return null;
        for (User u : users) if (phone.equals(u.phone)) return u;
        return null;
    }

    public synchronized void addUser(User u) {
        users.add(u);
    }

    public synchronized List<JSONObject> messages() {
        return new ArrayList<>(messages);
    }

    public synchronized void addMessage(JSONObject m) {
        messages.add(m);
    }

    /** Gives the user a new session uuid (a sign-in); the old one is retired and answers -930 from then on. */
    public synchronized String newSession(User u) {
        if (u.uuid != null && !u.uuid.isEmpty()) retired.add(u.uuid);
        u.uuid = UUID.randomUUID().toString();
        return u.uuid;
    }

    public synchronized boolean isRetired(String uuid) {
        return retired.contains(uuid);
    }

    /** Makes a random 6-digit code for (phone, type), keeps it and logs it, as an SMS gateway would send it. */
    public synchronized String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "|" + type, code);
        System.out.println("[backend] SMS to " + phone + " (" + type + "): code " + code);
        return code;
    }

    public synchronized void addFeedback(JSONObject f) {
        feedback.add(f);
    }

    /** The feedback received, oldest first: {content, contact, uid, time}. */
    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The last code sent to (phone, type), or null. */
    public synchronized String smsCode(String phone, String type) {
        return smsCodes.get(phone + "|" + type);
    }

    /** True when code is the last one sent to (phone, type); a matched code is used up. */
    public synchronized boolean useSmsCode(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code == null || !code.equals(smsCodes.get(key))) return false;
        smsCodes.remove(key);
        return true;
    }
}
