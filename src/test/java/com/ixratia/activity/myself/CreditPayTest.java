package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.drive.ActivityPayOrder;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.model.Order;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Credit-card pay from the chauffeur booking's pay step. */
@RunWith(RobolectricTestRunner.class)
public class CreditPayTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A booked chauffeur order (as drive/order holds it), its pay step started as the confirm screen starts it, the credit-card row tapped. */
    private JSONObject held;

    private ActivityCreditPay openCreditPay(String orderId) throws Exception {
        HomeTest.signIn();
        // no card paid with before: the agreement is still to be given
        server.store().allOrders().forEach(o -> o.remove("creditNo"));
        held = new JSONObject().put("orderId", orderId).put("phone", "13800000000").put("total", "151").put("state", "unpaid");
        server.store().drive.getJSONArray("orders").put(held);
        Order order = new Order();
        order.orderNo = orderId;
        ActivityPayOrder pay = Robolectric.buildActivity(ActivityPayOrder.class,
                new Intent(app, ActivityPayOrder.class).putExtra("order", order).putExtra("cost_fee", "151")).setup().get();
        pay.findViewById(R.id.pay_credit_card).performClick();
        Intent toCredit = shadowOf(pay).getNextStartedActivity();
        assertEquals(ActivityCreditPay.class.getName(), toCredit.getComponent().getClassName());
        assertTrue(pay.isFinishing());
        ActivityCreditPay credit = Robolectric.buildActivity(ActivityCreditPay.class, toCredit).setup().get();
        waitFor("the bill and the user", () -> text(credit, R.id.credit_pay_amount).equals("支付金额 ¥151")
                && text(credit, R.id.credit_name).equals("张伟"));
        assertEquals("13800000000", text(credit, R.id.credit_mobile));
        assertEquals("请填写身份证号", text(credit, R.id.credit_identification));
        return credit;
    }

    /** Picks the first bank, an expiry, types the card and CVV and has the SMS code sent (the countdown runs). */
    private static void fillCard(ActivityCreditPay credit) {
        credit.findViewById(R.id.credit_bank_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("工商银行", text(credit, R.id.credit_bank));
        credit.findViewById(R.id.credit_expire).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertTrue(text(credit, R.id.credit_expire).matches("\\d\\d/\\d\\d"));
        type(credit, R.id.credit_card_no, "6222020000000001");
        type(credit, R.id.credit_cvv, "123");
        credit.findViewById(R.id.credit_get_code).performClick();
        // the countdown starts with the server's answer, so the code it sent is the one it holds
        waitFor("the countdown", () -> text(credit, R.id.credit_get_code).matches("(60|59)秒后重新获取"));
    }

    @Test
    public void fromTheChauffeurPayStepAUserPaysByCreditCardAndTheOrderWaitsForTheBank() throws Exception {
        ActivityCreditPay credit = openCreditPay("D-CREDIT-1");
        fillCard(credit);
        type(credit, R.id.credit_sms_code, server.store().smsCode("13800000000", "bindingCard"));
        credit.findViewById(R.id.credit_confirm).performClick();
        credit.findViewById(R.id.credit_pay).performClick();
        waitFor("the pay screen to close", credit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(credit).getResultCode());
        assertEquals("6222020000000001", held.optString("creditNo"));
        assertEquals("工商银行", held.optString("creditBank"));
        // the bank answers later: the order stays unpaid
        assertEquals("unpaid", held.optString("state"));
    }

    @Test
    public void missingFieldsAWrongCodeAndNoAgreementAreRefused() throws Exception {
        ActivityCreditPay credit = openCreditPay("D-CREDIT-2");
        credit.findViewById(R.id.credit_pay).performClick();
        waitFor("the missing-fields message", () -> "请填写完整的信用卡信息".equals(ShadowToast.getTextOfLatestToast()));
        fillCard(credit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", text(credit, R.id.credit_get_code));
        type(credit, R.id.credit_sms_code, "000000".equals(server.store().smsCode("13800000000", "bindingCard")) ? "111111" : "000000");
        credit.findViewById(R.id.credit_pay).performClick();
        waitFor("the agreement message", () -> "请先同意信用卡支付协议".equals(ShadowToast.getTextOfLatestToast()));
        credit.findViewById(R.id.credit_confirm).performClick();
        credit.findViewById(R.id.credit_pay).performClick();
        waitFor("the server's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(credit.isFinishing());
        assertFalse(held.has("creditNo"));
    }
}
