// Stand-in backend server for the app's outside server: one decoded request as a handler sees it.
package backend;

import java.util.Map;
import org.json.JSONObject;

/** The action, the decrypted params, the client's cid/uid, the user that uid belongs to (or null), and the server. */
public final class Call {
    public final String action;
    public final JSONObject params;
    public final String cid;
    public final String uid;
    public final User user;
    public final BackendServer server;
    /** The files of a multipart upload, by file name (empty otherwise). */
    public final Map<String, byte[]> files;

    Call(String action, JSONObject params, String cid, String uid, User user, BackendServer server, Map<String, byte[]> files) {
        this.action = action;
        this.params = params;
        this.cid = cid;
        this.uid = uid;
        this.user = user;
        this.server = server;
        this.files = files;
    }

    public Store store() {
        return server.store();
    }

    /** A required string param; a missing or empty one is an error reply naming it. */
    public String need(String key) throws ApiError {
        String v = params.optString(key, "").trim();
        if (v.isEmpty()) throw new ApiError("missing " + key);
        return v;
    }

    public String str(String key, String def) {
        return params.has(key) && !params.isNull(key) ? params.optString(key, def) : def;
    }

    public int num(String key, int def) {
        return params.optInt(key, def);
    }
}
