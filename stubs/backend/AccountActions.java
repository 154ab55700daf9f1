// Stand-in backend server for the app's outside server: accounts (SMS codes, sign-up, login, password reset) and messages.
package backend;

import java.util.List;
import java.util.UUID;
import org.json.JSONObject;

/** SMS code types are Account's action names: regist, resetpwd, bindingCard, updateInfo. */
final class AccountActions {
    private AccountActions() {}

    static void register(BackendServer s) {
        s.on("sms/send", false, AccountActions::sendCode);
        s.on("sms/verify", false, AccountActions::verifyCode);
        s.on("user/register", false, AccountActions::signUp);
        s.on("user/login", false, AccountActions::login);
        s.on("user/resetPassword", false, AccountActions::resetPassword);
        s.on("message/last", true, AccountActions::lastMessage);
        s.on("message/add", true, AccountActions::addMessage);
    }

    static String phone(Call c) throws ApiError {
        String phone = c.need("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        return phone;
    }

    /** A new code for (phone, type), generated and logged by the store; sign-up needs a new number, reset a known one. */
    static Object sendCode(Call c) throws Exception {
        String phone = phone(c), type = c.need("type");
        User u = c.store().userByPhone(phone);
        if ("regist".equals(type) && u != null) throw new ApiError("该手机号已注册");
        if ("resetpwd".equals(type) && u == null) throw new ApiError("该手机号未注册");
        c.store().newSmsCode(phone, type);
        return null;
    }

    /** Checks a code without using it up (sign-up step two; step three uses it). */
    static Object verifyCode(Call c) throws Exception {
        if (!c.need("code").equals(c.store().smsCode(phone(c), c.need("type")))) throw new ApiError("验证码错误");
        return null;
    }

    static Object signUp(Call c) throws Exception {
        String phone = phone(c), password = password(c), name = c.need("name");
        if (c.store().userByPhone(phone) != null) throw new ApiError("该手机号已注册");
        if (!c.store().useSmsCode(phone, "regist", c.need("code"))) throw new ApiError("验证码错误");
        User u = new User(phone, password, UUID.randomUUID().toString(), name, "", false, "");
        c.store().addUser(u);
        return session(u);
    }

    static Object login(Call c) throws Exception {
        User u = c.store().userByPhone(phone(c));
        if (u == null || !u.password.equals(c.need("password"))) throw new ApiError("手机号或密码错误");
        return session(u);
    }

    static Object resetPassword(Call c) throws Exception {
        String phone = phone(c), password = password(c);
        if (!password.equals(c.str("confirm", password))) throw new ApiError("两次输入的密码不一致");
        User u = c.store().userByPhone(phone);
        if (u == null) throw new ApiError("该手机号未注册");
        if (!c.store().useSmsCode(phone, "resetpwd", c.need("code"))) throw new ApiError("验证码错误");
        synchronized (c.store()) {
            u.password = password;
        }
        return null;
    }

    static String password(Call c) throws ApiError {
        String password = c.need("password");
        if (password.length() < 6) throw new ApiError("密码至少6位");
        return password;
    }

    /** The login reply: the user's fields with the uuid the app sends as uid from now on, and a session token. */
    static JSONObject session(User u) throws Exception {
        return u.toJson().put("token", UUID.randomUUID().toString());
    }

    /** The signed-in user's last message, {} when there is none. */
    static Object lastMessage(Call c) {
        List<JSONObject> all = c.store().messages();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (c.user.uuid.equals(all.get(i).optString("uuid"))) return all.get(i);
        }
        return new JSONObject();
    }

    static Object addMessage(Call c) throws Exception {
        String type = c.need("type"), typeName = c.store().messageTypes.optString(type, "");
        if (typeName.isEmpty()) throw new ApiError("请选择留言类型");
        c.store().addMessage(new JSONObject().put("uuid", c.user.uuid).put("phone", c.str("phone", c.user.phone))
                .put("type", type).put("typeName", typeName).put("content", c.need("content"))
                .put("time", System.currentTimeMillis()));
        return null;
    }
}
