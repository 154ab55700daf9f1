// Stand-in backend server for the app's outside server: the help area's actions (feedback).
package backend;

import org.json.JSONObject;

final class HelpActions {
    private HelpActions() {}

    static void register(BackendServer s) {
        s.on("feedback/submit", false, HelpActions::feedback);
    }

    /** Keeps one feedback: its text, the contact given (else the signed-in user's phone) and when it came. */
    static Object feedback(Call c) throws Exception {
        String contact = c.str("contact", "");
        if (contact.isEmpty() && c.user != null) contact = c.user.phone;
        c.store().addFeedback(new JSONObject().put("content", c.need("content")).put("contact", contact)
                .put("uid", c.uid).put("time", System.currentTimeMillis()));
        return null;
    }
}
