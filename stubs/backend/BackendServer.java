// Stand-in backend server for the app's outside server: HTTP on 127.0.0.1, the app's form+AES protocol, a handler table.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import org.json.JSONObject;

/**
 * Requests: POST /m/{action}.action, form fields cid, uid (URL-encoded twice), q = Base64(AES(JSON params)).
 * Replies: {"status":0,"msg":"","data":…} plus "version" when an update is set. GET /files/{name}, GET /web/{name}.
 */
public class BackendServer {
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    /** One action: gets the decoded call, returns the reply's data (JSONObject, JSONArray, String, number, or null). */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(boolean needsLogin, Handler handler) {}

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private volatile JSONObject update;

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/m/", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/web/", this::web);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        files.put("splash_ad.png", png(64, 96, 0x1E5AC8));
        files.put("update.apk", "PK stand-in update package".getBytes(StandardCharsets.UTF_8));
        Actions.register(this);
        http.start();
    }

    public static BackendServer start() {
        return start(DEFAULT_DATA);
    }

    public static BackendServer start(String dataPath) {
        return start(dataPath, 0);
    }

    public static BackendServer start(String dataPath, int port) {
        try {
            return new BackendServer(Store.load(dataPath), port);
        } catch (Exception e) {
            throw new IllegalStateException("backend: cannot start with data file " + dataPath, e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? args[0] : DEFAULT_DATA, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("domain  " + s.domain());
        System.out.println("webHost " + s.webHost());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String domain() {
        return base() + "m/";
    }

    public String webHost() {
        return base() + "web/";
    }

    public String fileUrl(String name) {
        return base() + "files/" + name;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** Adds or replaces the handler of an action such as "user/info". */
    public BackendServer on(String action, boolean needsLogin, Handler handler) {
        routes.put(action, new Route(needsLogin, handler));
        return this;
    }

    /** Serves bytes at GET /files/{name}. */
    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** From now on every reply carries a version object offering newver (forced or not); null clears it. */
    public void setUpdate(String newver, boolean force) {
        if (newver == null) {
            update = null;
            return;
        }
        JSONObject v = new JSONObject();
        put(v, "address", fileUrl("update.apk"));
        put(v, "msg", "New version " + newver);
        put(v, "newver", newver);
        put(v, "upgrade", true);
        put(v, "focus", force);
        update = v;
    }

    /** Action names received, in order. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void api(HttpExchange ex) throws IOException {
        JSONObject reply = new JSONObject();
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.endsWith(".action")) throw new ApiError("not an action: " + path);
            String action = path.substring("/m/".length(), path.length() - ".action".length());
            log.add(action);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, byte[]> uploads = new HashMap<>();
            Map<String, String> form = type != null && type.startsWith("multipart/form-data")
                    ? multipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), uploads)
                    : form(new String(body, StandardCharsets.UTF_8));
            String uid = URLDecoder.decode(form.getOrDefault("uid", ""), StandardCharsets.UTF_8);
            String q = form.getOrDefault("q", "");
            JSONObject params;
            try {
                params = q.isEmpty() ? new JSONObject() : new JSONObject(Aes.decrypt(q));
            } catch (Exception e) {
                throw new ApiError("bad q: " + e.getMessage());
            }
            Route route = routes.get(action);
            if (route == null) throw new ApiError("unknown action: " + action);
            User user = store.userByUuid(uid);
            // a session the server has since replaced (signed in elsewhere): the app clears it and restarts
            if (user == null && store.isRetired(uid)) throw new ApiError(ApiError.SESSION_RESTART, "登录已失效");
            if (route.needsLogin() && user == null) throw new ApiError(ApiError.LOGIN_NEEDED, "请先登录");
            Object data = route.handler().handle(new Call(action, params, form.getOrDefault("cid", ""), uid, user, this, uploads));
            put(reply, "status", 0);
            put(reply, "msg", "");
            put(reply, "data", data == null ? JSONObject.NULL : data);
        } catch (Exception e) {
            ApiError err = e instanceof ApiError ? (ApiError) e : new ApiError("server error: " + e);
            if (err != e) e.printStackTrace();
            put(reply, "status", err.status);
            put(reply, "msg", err.getMessage() == null ? "" : err.getMessage());
        }
        JSONObject v = update;
        if (v != null) put(reply, "version", v);
        send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** JSONObject.put without the checked exception (keys here are never null, values never NaN). */
    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = files.get(name);
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, name.endsWith(".png") ? "image/png" : "application/octet-stream", bytes);
    }

    private void web(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/web/".length())
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String html = "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A multipart/form-data body: its text fields, and its files by file name into files. */
    private static Map<String, String> multipart(byte[] body, String boundary, Map<String, byte[]> files) {
        Map<String, String> m = new HashMap<>();
        // ISO-8859-1 keeps every byte as one char, so file bytes come back unchanged
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + boundary)) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) files.put(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content);
            else m.put(name, new String(content, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A solid-colour PNG of w x h. */
    static byte[] png(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
