// Stand-in backend server for the app's outside server: the share area's actions (what a shared page or store says, and the shares made).
package backend;

import org.json.JSONObject;

final class ShareActions {
    private ShareActions() {}

    static void register(BackendServer s) {
        s.on("share/content", false, ShareActions::content);
        s.on("share/page", false, c -> content(c, "page", ""));
    }

    /** keyword "store:<id>" or "page:<id>"; with "@<channel>" after it the share was made on that channel and is recorded. */
    static Object content(Call c) throws Exception {
        String[] keyword = c.need("keyword").split("@", 2);
        String[] item = keyword[0].split(":", 2);
        String id = item.length > 1 ? item[1] : "";
        if (keyword.length > 1 && c.store().share.has(item[0])) {
            synchronized (c.store().shares) {
                c.store().shares.add(new JSONObject().put("item", item[0]).put("id", id).put("channel", keyword[1])
                        .put("phone", c.user == null ? "" : c.user.phone).put("time", System.currentTimeMillis()));
            }
        }
        return content(c, item[0], id);
    }

    /** What the item of that id says when shared: title, text, url and image. */
    static Object content(Call c, String item, String id) throws Exception {
        JSONObject seed = c.store().share.optJSONObject(item);
        if (seed == null) throw new ApiError("没有可分享的内容");
        return new JSONObject().put("title", seed.optString("title")).put("text", seed.optString("text"))
                .put("url", c.server.webHost() + String.format(seed.optString("url"), id))
                .put("image", c.server.fileUrl(seed.optString("image")));
    }
}
