// Stand-in backend server for the app's outside server: a user account held in memory.
package backend;

import org.json.JSONException;
import org.json.JSONObject;

public class User {
    public String phone;
    public String password;
    public String uuid;
    public String name;
    public String company;
    public boolean member;
    public String icon;
    /** The profile's own fields, set from the my pages (ProfileActions). */
    public String email = "", gender = "", idNumber = "";
    /** The money in the user's account, in yuan (the seed gives none). */
    public String balance = "0";

    public User(String phone, String password, String uuid, String name, String company, boolean member, String icon) {
        this.phone = phone;
        this.password = password;
        this.uuid = uuid;
        this.name = name;
        this.company = company;
        this.member = member;
        this.icon = icon;
    }

    static User fromJson(JSONObject o) {
        return new User(o.optString("phone"), o.optString("password"), o.optString("uuid"), o.optString("name"),
                o.optString("company"), o.optBoolean("member"), o.optString("icon"));
    }

    /** The profile the app reads (user/info, and later the login reply). bussType 2 = company account, 1 = personal. */
    public JSONObject toJson() throws JSONException {
        boolean business = company != null && !company.isEmpty();
        return new JSONObject()
                .put("name", name).put("tel", phone).put("company", company)
                .put("complete", name != null && !name.isEmpty())
                .put("member", member)
                .put("bussType", business ? 2 : 1).put("bussTypeDesc", business ? "企业用户" : "个人用户")
                .put("uuid", uuid).put("icon", icon)
                .put("email", email).put("gender", gender).put("idNumber", idNumber);
    }
}
