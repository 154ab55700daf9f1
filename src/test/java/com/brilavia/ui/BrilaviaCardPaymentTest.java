package com.brilavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.brilavia.order.PayOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BrilaviaCardPaymentTest extends BrilaviaTest {

    @Test
    public void newCreditCardGoesThroughTheSmsStepToAResultThatSaysNotPaid() {
        ActivityController<TestDemoActivity> demoController = Robolectric.buildActivity(TestDemoActivity.class).setup();
        TestDemoActivity demo = demoController.get();
        type(demo, 900003, "6225750000112233449");
        demo.findViewById(900010).performClick();
        BrilaviaCreditCardPayActivity card = next(demo, BrilaviaCreditCardPayActivity.class);
        assertEquals("招商银行 信用卡", text(card, 800001));
        assertEquals(View.VISIBLE, card.findViewById(800020).getVisibility());

        type(card, 800022, "0120");
        type(card, 800032, "123");
        type(card, 800042, "张三");
        type(card, 800052, "13800000000");
        ((CheckBox) card.findViewById(800060)).setChecked(true);
        card.findViewById(800070).performClick();
        assertTrue(dialogText().contains("有效期不正确"));
        type(card, 800022, "1230");
        type(card, 800032, "12");
        card.findViewById(800070).performClick();
        assertTrue(dialogText().contains("三位CVV2"));
        type(card, 800032, "123");

        card.findViewById(800061).performClick();
        BrilaviaAgreementActivity agreement = next(card, BrilaviaAgreementActivity.class);
        waitFor("agreement text", () -> text(agreement, 850001).contains("快捷支付服务协议"));

        card.findViewById(800070).performClick();
        BrilaviaPayActivity sms = next(card, BrilaviaPayActivity.class);
        assertEquals("验证码已发送至手机 13800000000", text(sms, 820004));
        assertTrue(!sms.findViewById(820020).isEnabled());
        String first = payServer.lastSmsCode();
        type(sms, 820012, first.equals("000000") ? "111111" : "000000");
        sms.findViewById(820030).performClick();
        waitForDialog("短信验证码错误");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertEquals("重新获取验证码", text(sms, 820020));
        sms.findViewById(820020).performClick();
        waitFor("a new code", () -> !sms.findViewById(820020).isEnabled());
        assertEquals("SMS 13800000000 " + payServer.lastSmsCode(), payServer.log().get(payServer.log().size() - 1));
        type(sms, 820012, payServer.lastSmsCode());
        sms.findViewById(820030).performClick();

        BrilaviaPayResultActivity result = next(sms, BrilaviaPayResultActivity.class);
        assertEquals("支付未完成", text(result, 830001));
        assertEquals("未支付", text(result, 830003));
        result.findViewById(830010).performClick();
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(TestDemoActivity.class.getName(), back.getComponent().getClassName());
        demoController.newIntent(back);
        assertTrue(dialogText().contains("未支付"));
        PayOrder order = (PayOrder) result.getIntent().getSerializableExtra("orderInfo");
        assertEquals("[CMB 6225 **** **** 3449]", payServer.boundCards(order.getOrderId()).toString());
    }

    @Test
    public void savedCardPaysAfterTheTestSetsItPaidAndCanBeUnbound() {
        TestDemoActivity demo = startDemo();
        type(demo, 900003, "6222020200112233446");
        demo.findViewById(900010).performClick();
        BrilaviaCreditCardPayActivity card = next(demo, BrilaviaCreditCardPayActivity.class);
        assertEquals(View.GONE, card.findViewById(800020).getVisibility());
        type(card, 800042, "李四");
        type(card, 800052, "13900000000");
        ((CheckBox) card.findViewById(800060)).setChecked(true);
        card.findViewById(800070).performClick();
        BrilaviaPayActivity sms = next(card, BrilaviaPayActivity.class);
        type(sms, 820012, payServer.lastSmsCode());
        sms.findViewById(820030).performClick();
        next(sms, BrilaviaPayResultActivity.class);

        type(demo, 900003, "");
        demo.findViewById(900010).performClick();
        BrilaviaBindPayActivity saved = next(demo, BrilaviaBindPayActivity.class);
        assertEquals("工商银行 借记卡 6222 **** **** 3446", text(saved, 810013));
        assertEquals("139****0000", text(saved, 810018));
        assertEquals(View.GONE, saved.findViewById(810020).getVisibility());
        saved.findViewById(810070).performClick();
        assertTrue(dialogText().contains("请阅读并同意"));
        saved.findViewById(810062).performClick();
        Intent toAgreement = shadowOf(saved).getNextStartedActivityForResult().intent;
        shadowOf(saved).receiveResult(toAgreement, android.app.Activity.RESULT_OK, null);
        saved.findViewById(810070).performClick();

        sms = next(saved, BrilaviaPayActivity.class);
        PayOrder order = (PayOrder) sms.getIntent().getSerializableExtra("orderInfo");
        payServer.setPaid(order.getOrderId());
        type(sms, 820012, payServer.lastSmsCode());
        sms.findViewById(820030).performClick();
        BrilaviaPayResultActivity result = next(sms, BrilaviaPayResultActivity.class);
        assertEquals("支付成功", text(result, 830001));

        BrilaviaBindCardsActivity cards = Robolectric.buildActivity(BrilaviaBindCardsActivity.class).setup().get();
        assertEquals("工商银行 借记卡 6222 **** **** 3446", text(cards, 840100));
        cards.findViewById(840011).performClick();
        waitForDialog("银行卡已解除绑定");
        assertEquals(View.VISIBLE, cards.findViewById(840001).getVisibility());
        assertTrue(payServer.boundCards(order.getOrderId()).isEmpty());
    }
}
