// Stand-in backend server for the app's outside server: the my pages' profile edits (name, email, phone with an SMS code, password, sign-out).
package backend;

/** The signed-in user's own profile; a new phone needs the updateInfo code sent to it (sms/send). */
final class ProfileActions {
    private ProfileActions() {}

    static void register(BackendServer s) {
        s.on("user/updateInfo", true, ProfileActions::updateInfo);
        s.on("user/updateEmail", true, ProfileActions::updateEmail);
        s.on("user/checkMobile", true, ProfileActions::checkMobile);
        s.on("user/updateMobile", true, ProfileActions::updateMobile);
        s.on("user/changePwd", true, ProfileActions::changePassword);
        s.on("user/logout", true, ProfileActions::logout);
        InvoiceActions.register(s);
    }

    static Object updateInfo(Call c) throws Exception {
        String name = c.need("name"), gender = c.str("gender", "");
        synchronized (c.store()) {
            c.user.name = name;
            c.user.gender = gender;
        }
        return c.user.toJson();
    }

    static Object updateEmail(Call c) throws Exception {
        String email = c.need("email");
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) throw new ApiError("邮箱格式不正确");
        synchronized (c.store()) {
            c.user.email = email;
        }
        return c.user.toJson();
    }

    /** The new number is well formed and nobody's yet. */
    static String freeMobile(Call c) throws ApiError {
        String mobile = c.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        if (c.store().userByPhone(mobile) != null) throw new ApiError("该手机号已被使用");
        return mobile;
    }

    static Object checkMobile(Call c) throws Exception {
        freeMobile(c);
        return null;
    }

    static Object updateMobile(Call c) throws Exception {
        String mobile = freeMobile(c);
        if (!c.store().useSmsCode(mobile, "updateInfo", c.need("code"))) throw new ApiError("验证码错误");
        synchronized (c.store()) {
            InvoiceActions.moveOwner(c.store(), c.user.phone, mobile);
            c.user.phone = mobile;
        }
        return c.user.toJson();
    }

    static Object changePassword(Call c) throws Exception {
        String old = c.need("old"), password = c.need("new");
        if (!c.user.password.equals(old)) throw new ApiError("原密码错误");
        if (password.length() < 6) throw new ApiError("密码至少6位");
        synchronized (c.store()) {
            c.user.password = password;
        }
        return null;
    }

    /** The session ends: the user gets a new uuid that nobody holds, the old one is retired. */
    static Object logout(Call c) {
        c.store().newSession(c.user);
        return null;
    }
}
