package com.ixratia.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.application.ZuCheApp;
import com.ixratia.utils.EditTextWithDel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest extends AppTest {

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newUserSignsUpWithTheIssuedCodeLogsOutAndLogsInAgain() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        click(login, R.id.login_register);
        Intent toSignUp = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(ActivitySignUp.class.getName(), toSignUp.getComponent().getClassName());

        ActivitySignUp signUp = Robolectric.buildActivity(ActivitySignUp.class, toSignUp).setup().get();
        String phone = "13912345678";
        type(signUp, R.id.signup_phone, phone);
        click(signUp, R.id.signup_next_one);
        View stepTwo = signUp.findViewById(R.id.signup_step_two_layout);
        waitFor("step two", () -> stepTwo.getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至 " + phone, ((TextView) signUp.findViewById(R.id.signup_code_sent)).getText().toString());

        type(signUp, R.id.signup_code, server.store().smsCode(phone, "regist"));
        type(signUp, R.id.signup_name, "李娜");
        click(signUp, R.id.signup_next_two);
        View stepThree = signUp.findViewById(R.id.signup_step_three_layout);
        waitFor("step three", () -> stepThree.getVisibility() == View.VISIBLE);
        type(signUp, R.id.signup_password, "secret88");
        type(signUp, R.id.signup_confirm, "secret88");
        click(signUp, R.id.signup_agreement);
        click(signUp, R.id.signup_submit);
        waitFor("signed up", signUp::isFinishing);

        User user = server.store().userByPhone(phone);
        assertEquals("李娜", user.name);
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        ZuCheApp zuche = (ZuCheApp) app;
        assertEquals(user.uuid, zuche.getUuid());
        assertEquals("李娜", zuche.getLoginName());
        shadowOf(login).receiveResult(toSignUp, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());

        zuche.clearLoginUser();
        assertFalse(zuche.isLoggedIn());
        assertEquals("", zuche.getUuid());

        ActivityLogin again = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        type(again, R.id.login_account, phone);
        type(again, R.id.login_password, "secret88");
        click(again, R.id.login_submit);
        waitFor("logged in", again::isFinishing);
        assertTrue(zuche.isLoggedIn());
        assertEquals(user.uuid, zuche.getUuid());
        assertEquals(phone, zuche.getLoginTel());
    }

    @Test
    public void anEmptyPhoneAndAWrongPasswordShowTheirMessages() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        click(login, R.id.login_submit);
        waitFor("the empty-phone message", () -> toastIs("请输入手机号"));

        type(login, R.id.login_account, "13800000000");
        type(login, R.id.login_password, "wrong-one");
        click(login, R.id.login_submit);
        waitFor("the server's message", () -> toastIs("手机号或密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(((ZuCheApp) app).isLoggedIn());
    }

    @Test
    public void theClearIconEmptiesThePhoneAndBackLeaves() {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        EditTextWithDel phone = login.findViewById(R.id.login_account);
        phone.requestFocus();
        phone.setText("138");
        assertNotNull(phone.getCompoundDrawables()[2]);
        float x = phone.getWidth() - phone.getPaddingRight() - 2;
        phone.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        phone.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals("", phone.getText().toString());
        assertNull(phone.getCompoundDrawables()[2]);

        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
