package com.ixratia.activity.account;

import static com.ixratia.activity.account.ActivityLoginTest.click;
import static com.ixratia.activity.account.ActivityLoginTest.toastIs;
import static com.ixratia.activity.account.ActivityLoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginCallBackTest extends AppTest {

    @Test
    public void fromLoginTheCodeSentToThePhoneSetsANewPasswordThatLogsIn() {
        String phone = "13700001111";
        server.store().addUser(new User(phone, "old-pass", "uuid-reset-1", "王芳", "", false, ""));
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        click(login, R.id.login_forget);
        Intent toReset = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityLoginCallBack.class.getName(), toReset.getComponent().getClassName());
        ActivityLoginCallBack screen = Robolectric.buildActivity(ActivityLoginCallBack.class, toReset).setup().get();
        type(screen, R.id.reset_phone, phone);
        click(screen, R.id.reset_get_code);
        View codeLayout = screen.findViewById(R.id.reset_code_layout);
        waitFor("the code fields", () -> codeLayout.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至 " + phone, ((TextView) screen.findViewById(R.id.reset_code_sent)).getText().toString());

        String code = server.store().smsCode(phone, "resetpwd");
        type(screen, R.id.reset_code, code.equals("000000") ? "111111" : "000000");
        type(screen, R.id.reset_password, "new-pass1");
        type(screen, R.id.reset_confirm, "new-pass1");
        click(screen, R.id.reset_confirm_button);
        waitFor("the wrong-code message", () -> toastIs("验证码错误"));
        assertFalse(screen.isFinishing());

        type(screen, R.id.reset_code, code);
        click(screen, R.id.reset_confirm_button);
        waitFor("reset", screen::isFinishing);
        assertEquals("new-pass1", server.store().userByPhone(phone).password);

        type(login, R.id.login_account, phone);
        type(login, R.id.login_password, "new-pass1");
        click(login, R.id.login_submit);
        waitFor("logged in", login::isFinishing);
        assertTrue(((ZuCheApp) app).isLoggedIn());
    }

    @Test
    public void anUnknownPhoneGetsNoCode() {
        ActivityLoginCallBack screen = Robolectric.buildActivity(ActivityLoginCallBack.class).setup().get();
        type(screen, R.id.reset_phone, "13699998888");
        click(screen, R.id.reset_get_code);
        waitFor("the server's message", () -> toastIs("该手机号未注册"));
        assertEquals(View.GONE, screen.findViewById(R.id.reset_code_layout).getVisibility());
        assertEquals(screen.getString(R.string.code_resend),
                ((TextView) screen.findViewById(R.id.reset_get_code)).getText().toString());
    }
}
