package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.ActivityAbout;
import com.ixratia.activity.index.ActivityFeedback;
import com.ixratia.activity.index.ActivityHelpCenter;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.GroupItem;
import com.ixratia.model.LoginUser;
import com.ixratia.utils.PreferenceUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile home and the user page: the profile from the server, its rows, and each edit as the server then holds it. */
@RunWith(RobolectricTestRunner.class)
public class MySelfProfileTest extends AppTest {

    /** A user of this test alone (the edits change it), signed in with the session the server holds. */
    static User signIn(String phone) {
        User user = new User(phone, "secret88", UUID.randomUUID().toString(), "王芳", "", false, "");
        server.store().addUser(user);
        PreferenceUtils.put("key_uuid", user.uuid);
        LoginUser login = new LoginUser();
        login.tel = phone;
        ZuCheApp.getInstance().saveLoginUser(login);
        return user;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static Intent next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertTrue("nothing was started", intent != null);
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void toast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private ActivityController<ActivityUser> userPage;

    private ActivityUser userPage(String phone) {
        signIn(phone);
        ActivityMySelfHome home = Robolectric.buildActivity(ActivityMySelfHome.class).setup().get();
        waitFor("the profile", () -> text(home, R.id.home_phone).equals(phone));
        home.findViewById(R.id.home_login_layout).performClick();
        Intent toUser = next(home);
        assertEquals(ActivityUser.class.getName(), toUser.getComponent().getClassName());
        userPage = Robolectric.buildActivity(ActivityUser.class, toUser).setup();
        ActivityUser user = userPage.get();
        waitFor("the user page", () -> text(user, R.id.user_phone).endsWith(phone));
        return user;
    }

    @Test
    public void theProfileHomeShowsTheServersProfileAndItsRowsOpenTheirPages() throws Exception {
        // first run: no last_login_phone yet
        signIn("13700000001");
        ActivityMySelfHome home = Robolectric.buildActivity(ActivityMySelfHome.class).setup().get();
        waitFor("the profile", () -> text(home, R.id.home_name).equals("王芳"));
        assertEquals("13700000001", text(home, R.id.home_phone));
        assertEquals("个人用户", text(home, R.id.home_level));
        // no control that leads nowhere: setting and message icons, VIP row, 常用地址, 设置
        for (int id : new int[] { R.id.home_setting_icon, R.id.home_message_icon, R.id.home_vip_layout, R.id.home_address_layout,
                R.id.home_setting_layout }) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }

        Object[][] rows = {
                {R.id.home_order_layout, ActivityShortLeaseOrderList.class}, {R.id.home_drive_layout, ActivityDriveOrderList.class},
                {R.id.home_car_layout, ActivityChinaCoin.class}, {R.id.home_integral_layout, ActivityIntegral.class},
                {R.id.home_invoice_layout, MyselfInvoiceActivity.class}, {R.id.home_feedback_layout, ActivityFeedback.class},
                {R.id.home_help_layout, ActivityHelpCenter.class}, {R.id.home_about_layout, ActivityAbout.class},
        };
        for (Object[] row : rows) {
            home.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), next(home).getComponent().getClassName());
        }
        // the cards the server holds for this user: none yet, then one
        home.findViewById(R.id.home_card_layout).performClick();
        toast("您还没有优惠券");
        server.store().home.optJSONArray("cards").put(new org.json.JSONObject().put("phone", "13700000001").put("name", "月卡"));
        home.findViewById(R.id.home_card_layout).performClick();
        waitFor("the cards", () -> shadowOf(home).peekNextStartedActivity() != null);
        @SuppressWarnings("unchecked")
        ArrayList<GroupItem> cards = (ArrayList<GroupItem>) next(home).getSerializableExtra("MySelfCardInfoEntry");
        assertEquals("月卡", cards.get(0).name);
    }

    @Test
    public void onTheUserPageTheNameAndEmailAreEditedAndTheUserLogsOut() throws Exception {
        server.store().home.optJSONArray("vouchers").put(new org.json.JSONObject().put("phone", "13700000002").put("amount", 20));
        ActivityUser user = userPage("13700000002");
        assertEquals("余额：0元", text(user, R.id.user_balance));
        assertEquals("代金券：1张", text(user, R.id.user_coupon));
        User held = server.store().userByPhone("13700000002");

        user.findViewById(R.id.user_name).performClick();
        EditUserActivity edit = open(EditUserActivity.class, next(user));
        assertEquals("王芳", text(edit, R.id.edit_user_name));
        type(edit, R.id.edit_user_name, " 王小芳 ");
        edit.findViewById(R.id.edit_user_gender).performClick();
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(genders).clickOnItem(1);
        assertEquals("女", text(edit, R.id.edit_user_gender));
        edit.findViewById(R.id.edit_user_submit).performClick();
        waitFor("the name saved", edit::isFinishing);
        assertEquals("王小芳", held.name);
        assertEquals("女", held.gender);

        user.findViewById(R.id.user_email).performClick();
        ModifyEmailActivity email = open(ModifyEmailActivity.class, next(user));
        type(email, R.id.modify_email_input, "wangfang@");
        email.findViewById(R.id.modify_email_submit).performClick();
        assertEquals("请输入正确的邮箱地址", text(email, R.id.modify_email_status));
        type(email, R.id.modify_email_input, "wangfang@example.com");
        email.findViewById(R.id.modify_email_submit).performClick();
        waitFor("the email saved", email::isFinishing);
        assertEquals("wangfang@example.com", held.email);

        // back on the user page, which reads the changed profile again
        userPage.pause().resume();
        waitFor("the new profile", () -> text(user, R.id.user_email).equals("邮箱：wangfang@example.com"));
        assertEquals("姓名：王小芳", text(user, R.id.user_name));

        String session = held.uuid;
        user.findViewById(R.id.user_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        waitFor("signed out", user::isFinishing);
        assertFalse(ZuCheApp.getInstance().isLoggedIn());
        assertNotEquals(session, held.uuid);
    }

    @Test
    public void theNewPhoneNeedsTheCodeTheServerSentIt() {
        ActivityUser user = userPage("13700000003");
        User held = server.store().userByPhone("13700000003");
        user.findViewById(R.id.user_phone).performClick();
        ModifyPhoneNumberActivity phone = open(ModifyPhoneNumberActivity.class, next(user));
        // a number that is someone's already
        type(phone, R.id.modify_phone_input, "13800000000");
        phone.findViewById(R.id.modify_phone_next).performClick();
        waitFor("the refusal", () -> text(phone, R.id.modify_phone_tip).equals("该手机号已被使用"));

        type(phone, R.id.modify_phone_input, "13700000033");
        phone.findViewById(R.id.modify_phone_next).performClick();
        waitFor("the code page", () -> shadowOf(phone).peekNextStartedActivity() != null);
        Intent toVerify = next(phone);
        assertEquals("13700000033", toVerify.getStringExtra("phone"));
        ModifyPhoneNumberVerifyActivity verify = open(ModifyPhoneNumberVerifyActivity.class, toVerify);
        assertFalse(verify.findViewById(R.id.verify_phone_resend).isClickable());
        String first = server.store().smsCode("13700000033", "updateInfo");
        // after the minute a new code can be asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.findViewById(R.id.verify_phone_resend).performClick();
        waitFor("a new code", () -> !first.equals(server.store().smsCode("13700000033", "updateInfo")));
        String code = server.store().smsCode("13700000033", "updateInfo");

        type(verify, R.id.verify_phone_code, first);
        verify.findViewById(R.id.verify_phone_submit).performClick();
        toast("验证码错误");
        assertEquals("13700000003", held.phone);

        type(verify, R.id.verify_phone_code, code);
        verify.findViewById(R.id.verify_phone_submit).performClick();
        waitFor("the success page", () -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals("13700000033", held.phone);
        assertEquals(":13700000033", PreferenceUtils.getString("last_login_phone", ""));
        ModifyPhoneNumberSuccessActivity done = open(ModifyPhoneNumberSuccessActivity.class, next(verify));
        assertEquals("手机号已修改为 13700000033", text(done, R.id.phone_success_text));
        done.findViewById(R.id.phone_success_button).performClick();
        assertEquals(ActivityUser.class.getName(), next(done).getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() {
        ActivityUser user = userPage("13700000004");
        User held = server.store().userByPhone("13700000004");
        user.findViewById(R.id.user_change_password).performClick();
        ActivityUserChangePassword change = open(ActivityUserChangePassword.class, next(user));
        View submit = change.findViewById(R.id.change_pwd_submit);
        type(change, R.id.change_pwd_old, "wrong-one");
        type(change, R.id.change_pwd_new, "newpass9");
        assertFalse(submit.isEnabled());
        type(change, R.id.change_pwd_confirm, "newpass8");
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals("两次输入的密码不一致", text(change, R.id.change_pwd_hint));

        type(change, R.id.change_pwd_confirm, "newpass9");
        submit.performClick();
        toast("原密码错误");
        assertEquals("secret88", held.password);

        type(change, R.id.change_pwd_old, "secret88");
        submit.performClick();
        waitFor("the password changed", change::isFinishing);
        assertEquals("newpass9", held.password);
    }
}
