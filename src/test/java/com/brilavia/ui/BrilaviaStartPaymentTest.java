package com.brilavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brilavia.model.KeyValueRecord;
import com.brilavia.model.PaymentOrder;
import com.brilavia.pay.PayParams;
import com.ixratia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrilaviaStartPaymentTest extends BrilaviaTest {

    @Test
    public void demoPaymentOpensTheOrderFormWhichLooksUpTheTypedCardsBank() {
        TestDemoActivity demo = startDemo();
        demo.findViewById(900010).performClick();
        BrilaviaOrderFormActivity form = next(demo, BrilaviaOrderFormActivity.class);
        assertEquals("测试商品", text(form, 600001));
        assertEquals("0.01元", text(form, 600002));

        form.findViewById(700007).performClick();
        for (char digit : "6222020200112233446".toCharArray()) {
            pressDigit(form, digit);
        }
        assertEquals("6222 0202 0011 2233 446", text(form, 700007));
        form.findViewById(150001).performClick(); // hides the keyboard
        assertTrue(form.findViewById(700010).isEnabled());
        form.findViewById(700010).performClick();

        BrilaviaCreditCardPayActivity pay = next(form, BrilaviaCreditCardPayActivity.class);
        PaymentOrder card = (PaymentOrder) pay.getIntent().getSerializableExtra("cardInfo");
        assertEquals("ICBC", card.getCurrency());
        assertEquals("工商银行", card.getOrderNo());
        assertEquals("2", card.getCardType());
        assertEquals("6222020200112233446", card.getCardNo());
        assertTrue(pay.getIntent().getBooleanExtra("gongshangFaq", false));
        assertTrue(payServer.log().containsAll(java.util.Arrays.asList("M056", "M007", "M057")));
    }

    private static void pressDigit(Activity form, char digit) {
        int[] keys = { R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7,
                R.id.bt_8, R.id.bt_9 };
        for (int key : keys) {
            Button button = (Button) form.findViewById(key);
            if (button.getText().toString().equals(String.valueOf(digit))) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no key " + digit);
    }
}
