// Stand-in backend server for the app's outside server: the violation evidence actions (the user's violations by state, proof image upload).
package backend;

import java.time.LocalDate;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

final class ViolationActions {
    private ViolationActions() {}

    static void register(BackendServer s) {
        synchronized (s.store()) {
            for (int i = 0; i < s.store().violations.length(); i++) {
                JSONArray proofs = s.store().violations.optJSONObject(i).optJSONArray("proofs");
                for (int j = 0; proofs != null && j < proofs.length(); j++) {
                    JSONObject p = proofs.optJSONObject(j);
                    s.putFile(p.optString("image"), BackendServer.png(200, 140, 0x3C8C3C));
                    BackendServer.put(p, "imageUrl", s.fileUrl(p.optString("image")));
                }
            }
        }
        s.on("violation/list", true, ViolationActions::list);
        s.on("violation/proof/imgUpload", true, ViolationActions::upload);
    }

    /** One page (pageNo from 1, pageSize) of the user's violations in one state: {page, total, list}. */
    static Object list(Call c) throws Exception {
        int state = c.num("state", 0), pageNo = Math.max(1, c.num("pageNo", 1)), pageSize = Math.max(1, c.num("pageSize", 10));
        JSONArray mine = new JSONArray();
        synchronized (c.store()) {
            for (int i = 0; i < c.store().violations.length(); i++) {
                JSONObject v = c.store().violations.getJSONObject(i);
                if (v.optString("phone").equals(c.user.phone) && v.optInt("state") == state) mine.put(new JSONObject(v.toString()));
            }
        }
        JSONArray page = new JSONArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.length(), pageNo * pageSize); i++) page.put(mine.get(i));
        return new JSONObject().put("page", pageNo).put("total", mine.length()).put("list", page);
    }

    /** Keeps each uploaded image as a proof of the user's violation (q: violationId) and puts it in review; a done one is refused. */
    static Object upload(Call c) throws Exception {
        if (c.files.isEmpty()) throw new ApiError("请选择凭证图片");
        String id = c.need("violationId");
        synchronized (c.store()) {
            JSONObject v = null;
            for (int i = 0; i < c.store().violations.length(); i++) {
                JSONObject each = c.store().violations.getJSONObject(i);
                if (each.optString("id").equals(id) && each.optString("phone").equals(c.user.phone)) v = each;
            }
            if (v == null) throw new ApiError("违章记录不存在");
            if (v.optInt("state") == 2) throw new ApiError("该违章已处理完毕");
            if (!v.has("proofs")) v.put("proofs", new JSONArray());
            JSONArray proofs = v.getJSONArray("proofs");
            for (Map.Entry<String, byte[]> f : c.files.entrySet()) {
                int n = proofs.length() + 1;
                String name = "proof_" + id + "_" + n + "_" + f.getKey();
                c.server.putFile(name, f.getValue());
                proofs.put(new JSONObject().put("label", "凭证" + n).put("code", id + "-" + n).put("note", f.getKey())
                        .put("date", LocalDate.now().toString()).put("money", v.optString("money")).put("status", "审核中")
                        .put("image", name).put("imageUrl", c.server.fileUrl(name)));
            }
            v.put("state", 1);
        }
        return null;
    }
}
