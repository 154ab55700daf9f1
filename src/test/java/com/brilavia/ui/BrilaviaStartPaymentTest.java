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

import com.brilavia.asn1.Signer;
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

    @Test
    public void secondOrderFormShowsItsKeyboardWhileTheFirstOneIsOpen() {
        TestDemoActivity demo = startDemo();
        demo.findViewById(900010).performClick();
        BrilaviaOrderFormActivity first = next(demo, BrilaviaOrderFormActivity.class);
        first.findViewById(700007).performClick();
        BrilaviaOrderFormActivity second = org.robolectric.Robolectric.buildActivity(BrilaviaOrderFormActivity.class, first.getIntent()).setup().get();
        second.findViewById(700007).performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.number_keyboard_layout).getVisibility());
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

    @Test
    public void bankPickerReturnsTheChosenBankToTheOrderFormAndBackKeepsIt() {
        TestDemoActivity demo = startDemo();
        demo.findViewById(900010).performClick();
        BrilaviaOrderFormActivity form = next(demo, BrilaviaOrderFormActivity.class);
        form.findViewById(700006).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        BrilaviaChooseCardActivity picker = org.robolectric.Robolectric.buildActivity(BrilaviaChooseCardActivity.class, toPicker).setup().get();
        assertTrue(texts(picker.getWindow().getDecorView()).contains("招商银行"));
        clickText(picker.getWindow().getDecorView(), "招商银行");
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("CMB", ((KeyValueRecord) result.getSerializableExtra("bankInfo")).getKey());

        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), result);
        assertEquals("招商银行 信用卡", text(form, 700009));
        assertEquals(View.VISIBLE, form.findViewById(700011).getVisibility());
        assertTrue(((android.widget.ImageView) form.findViewById(700011)).getDrawable() != null);
        shadowOf(form).receiveResult(toPicker, Activity.RESULT_CANCELED, null);
        assertEquals("招商银行 信用卡", text(form, 700009));
    }

    @Test
    public void demoCardNumberIsLookedUpAndACreditCardGoesToTheCardPayScreen() {
        TestDemoActivity demo = startDemo();
        type(demo, 900003, "6225750000112233449");
        demo.findViewById(900010).performClick();
        BrilaviaCreditCardPayActivity pay = next(demo, BrilaviaCreditCardPayActivity.class);
        PaymentOrder card = (PaymentOrder) pay.getIntent().getSerializableExtra("cardInfo");
        assertEquals("CMB", card.getCurrency());
        assertEquals("招商银行", card.getOrderNo());
        assertEquals("1", card.getCardType());
        assertFalse(pay.getIntent().hasExtra("gongshangFaq"));
    }

    @Test
    public void supportedBankListsReachTheCallersCallback() {
        TestDemoActivity demo = startDemo();
        demo.findViewById(900011).performClick();
        waitForDialog("信用卡：");
        assertTrue(dialogText().contains("招商银行"));
        assertTrue(dialogText().contains("农业银行"));

        MemChooseBankActivity member = org.robolectric.Robolectric.buildActivity(MemChooseBankActivity.class).setup().get();
        android.widget.ListView list = (android.widget.ListView) member.findViewById(860001);
        int cmb = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            cmb = "招商银行".equals(list.getAdapter().getItem(i)) ? i : cmb;
        }
        shadowOf(list).performItemClick(cmb);
        member.findViewById(860002).performClick();
        assertEquals("CMB", shadowOf(member).getResultIntent().getStringExtra("bankCode"));
    }

    @Test
    public void orderInitializerOpensASessionAndListsTheBoundCards() {
        TestDemoActivity demo = startDemo();
        com.brilavia.entity.PayOrder order = new com.brilavia.entity.PayOrder();
        order.setOrderId("S1");
        order.setAmount("5.00");
        order.setPrice("5.00");
        order.setQuantity("1");
        order.setOrderName("押金");
        order.setMerchantName("测试商户");
        order.setOrderDate("20240501");
        com.brilavia.entity.PayRequest request = new com.brilavia.entity.PayRequest();
        request.setActivity(demo);
        request.setCallbackClass(TestDemoActivity.class);
        request.setPayOrder(order);
        request.setMerchantNo("BRILAVIA-DEMO");
        request.setMerchantUrl(payServer.url());
        request.setFirstKey("12346");
        request.setSecondKey("");
        new OrderInitializer(request);
        waitForDialog("没有绑定银行卡");
        assertTrue(dialogText().contains("绑定的银行卡"));
    }

    @Test
    public void wrongOrdersAreRefused() {
        TestDemoActivity demo = startDemo();
        PayParams noMerchant = demo.buildParams();
        noMerchant.getOrder().setMerchantName("");
        PayUtils.prepareOrder(noMerchant);
        assertTrue(dialogText().contains("商户名为空!"));
        assertTrue(shadowOf(demo).getNextStartedActivity() == null);

        type(demo, 900001, "");
        demo.findViewById(900010).performClick();
        assertTrue(dialogText().contains("商品单价为空!"));

        type(demo, 900001, "0.01");
        PayParams forged = demo.buildParams();
        forged.getOrder().setSign(Signer.verify("amount=999")); // a sign, but not of this order
        int before = payServer.log().size();
        PayUtils.prepareOrder(forged);
        waitForDialog("签名验证失败");
        assertEquals("M056", payServer.log().get(before));
    }

    @Test
    public void unknownCardsAreRefused() {
        TestDemoActivity demo = startDemo();
        type(demo, 900003, "1234567890123452");
        demo.findViewById(900010).performClick();
        waitForDialog("无法识别的银行卡");
        assertTrue(shadowOf(demo).getNextStartedActivity() == null);
    }

    @Test
    public void shuffledKeypadPutsZeroAnywhereAndClearEmptiesTheField() {
        TestDemoActivity demo = startDemo();
        demo.findViewById(900010).performClick();
        BrilaviaOrderFormActivity form = next(demo, BrilaviaOrderFormActivity.class);
        EditText input = (EditText) form.findViewById(700007);
        java.util.Set<String> lastKeys = new java.util.HashSet<>();
        for (int i = 0; i < 30; i++) {
            NumberKeyboard keyboard = new NumberKeyboard();
            keyboard.setup(form, input, new OrderFormCallback(form), true);
            lastKeys.add(text(form, R.id.bt_9));
            keyboard.hide();
        }
        assertTrue(lastKeys.size() > 1);
        input.setText("6222");
        View clear = form.findViewById(R.id.bt_qingkong);
        clear.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        clear.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("", input.getText().toString());
    }

    private static void clickText(View view, String text) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.hasOnClickListeners() && texts(child).contains(text)) {
                    child.performClick();
                    return;
                }
                clickText(child, text);
            }
        }
    }
}
