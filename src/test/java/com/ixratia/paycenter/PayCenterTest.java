package com.ixratia.paycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.b;
import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.activity.myself.ActivityQuickLinkWeb;
import com.ixratia.paycenter.View.BankIdentifyEditText;
import com.ixratia.utils.SchemeRouter;
import com.ixratia.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From an order's detail into the pay center: each method, its answer, and the result page the server decides. */
@RunWith(RobolectricTestRunner.class)
public class PayCenterTest extends AppTest {

    @After
    public void billingUnpaidAgain() {
        b.paid = false;
    }

    /** Signed in, the pay center as the order detail screens start it. */
    private ActivityPayCenter payCenter(String orderId, String fee) {
        HomeTest.signIn();
        return Robolectric.buildActivity(ActivityPayCenter.class, new Intent(app, ActivityPayCenter.class)
                .putExtra("order_id", orderId).putExtra("cost_fee", fee).putExtra("isDrive", true)).setup().get();
    }

    private static void pay(Activity center, int row) {
        center.findViewById(row).performClick();
        center.findViewById(R.id.pay_confirm).performClick();
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String status(Intent toResult) {
        ActivityPayResult result = Robolectric.buildActivity(ActivityPayResult.class, toResult).setup().get();
        TextView status = result.findViewById(R.id.pay_result_status);
        waitFor("the order's state", () -> status.getText().length() > 0);
        return status.getText().toString();
    }

    @Test
    public void alipayAnswersUnpaidWithItsMessageAndWeChatComesBackToAnUnpaidResult() {
        ActivityPayCenter center = payCenter("P2001", "300.00");
        center.findViewById(R.id.pay_confirm).performClick();
        waitFor("the pick-a-method hint", () -> ShadowToast.showedToast("选择支付方式"));

        pay(center, R.id.pay_alipay);
        waitFor("Alipay's message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户中途取消", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        // not paid: a pay step under the pay center does not go on
        assertEquals(Activity.RESULT_CANCELED, shadowOf(center).getResultCode());

        pay(center, R.id.pay_tencent_mm);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        Intent back = started(center, WXPayEntryActivity.class);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, back).setup().get();
        assertEquals("订单未支付", status(started(entry, ActivityPayResult.class)));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void anOrderTheTestPaysThroughAlipayShowsPaidAndCannotBePaidAgain() {
        b.paid = true;
        ActivityPayCenter center = payCenter("P2002", "450.00");
        pay(center, R.id.pay_alipay);
        Intent toResult = started(center, ActivityPayResult.class);
        assertEquals("支付成功", status(toResult));

        pay(center, R.id.pay_alipay);
        waitFor("the server's message", () -> ShadowToast.showedToast("订单已支付"));
    }

    @Test
    public void anOrderAnotherAreaTookIsPaidTheSameWay() throws Exception {
        JSONObject order = new JSONObject().put("orderId", "D900001").put("phone", "13800000000").put("total", "151").put("state", "unpaid");
        synchronized (server.store()) {
            server.store().drive.getJSONArray("orders").put(order);
        }
        b.paid = true;
        ActivityPayCenter center = payCenter("D900001", "151");
        pay(center, R.id.pay_alipay);
        assertEquals("支付成功", status(started(center, ActivityPayResult.class)));
        assertEquals("paid", order.getString("state"));
    }

    @Test
    public void theWebPayOpensThePaymentPageWhoseEndLinkShowsTheResult() {
        ActivityPayCenter center = payCenter("P2001", "300.00");
        pay(center, R.id.pay_union);
        Intent toWeb = started(center, ActivityPayCenterWeb.class);
        assertTrue(toWeb.getStringExtra("web_url").startsWith(server.webHost() + "payment/payment4Mobile.do?q="));

        ActivityPayCenterWeb web = Robolectric.buildActivity(ActivityPayCenterWeb.class, toWeb).setup().get();
        WebView page = web.findViewById(R.id.web);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "zuche://action=payresult"));
        Intent toResult = started(web, ActivityPayResult.class);
        assertTrue(web.isFinishing());
        ActivityPayResult result = Robolectric.buildActivity(ActivityPayResult.class, toResult).setup().get();
        assertEquals("支付金额：¥300.00", ((TextView) result.findViewById(R.id.pay_result_amount)).getText().toString());
        assertEquals("订单未支付", status(toResult));
    }

    @Test
    public void theQuickPayChecksTheCardThenBindsItWithTheSmsCodeAndTheBankLeavesTheOrderUnpaid() {
        ActivityPayCenter center = payCenter("P2001", "300.00");
        pay(center, R.id.pay_quick_money);
        BankCardVerifyPage verify = Robolectric.buildActivity(BankCardVerifyPage.class,
                started(center, BankCardVerifyPage.class)).setup().get();
        BankIdentifyEditText card = verify.findViewById(R.id.bank_card_number);
        card.setText("622202001234567");
        assertEquals("6222 0200 1234 567", card.getText().toString());
        verify.findViewById(R.id.bank_card_next).performClick();
        assertEquals(null, shadowOf(verify).getNextStartedActivity());

        card.setText("6222020012345678");
        verify.findViewById(R.id.bank_card_next).performClick();
        Intent toPay = started(verify, BankCardPayPage.class);
        assertEquals("工商银行", toPay.getStringExtra("bankName"));
        assertEquals("**** **** **** 5678", toPay.getStringExtra("formatStr"));
        assertEquals("1", toPay.getStringExtra("pageFlag"));

        BankCardPayPage pay = Robolectric.buildActivity(BankCardPayPage.class, toPay).setup().get();
        assertEquals("**** **** **** 5678", text(pay, R.id.bank_pay_card));
        assertEquals(View.GONE, pay.findViewById(R.id.bank_pay_card_layout).getVisibility());
        type(pay, R.id.bank_pay_holder, "张三");
        type(pay, R.id.bank_pay_id, "110101199001011234");
        type(pay, R.id.bank_pay_phone, "13900001111");
        pay.findViewById(R.id.bank_pay_send_code).performClick();
        waitFor("the countdown", () -> text(pay, R.id.bank_pay_send_code).endsWith("秒后重新获取"));
        waitFor("the code", () -> server.store().smsCode("13900001111", "bindingCard") != null);

        type(pay, R.id.bank_pay_code, "000000".equals(server.store().smsCode("13900001111", "bindingCard")) ? "111111" : "000000");
        pay.findViewById(R.id.bank_pay_next).performClick();
        assertFalse(pay.findViewById(R.id.bank_pay_next).isEnabled()); // no second payment while this one is out
        waitFor("the wrong code's message", () -> "验证码错误".equals(text(pay, R.id.bank_pay_error)));
        assertTrue(pay.findViewById(R.id.bank_pay_next).isEnabled());

        type(pay, R.id.bank_pay_code, server.store().smsCode("13900001111", "bindingCard"));
        pay.findViewById(R.id.bank_pay_next).performClick();
        assertEquals("订单未支付", status(started(pay, ActivityPayResult.class)));
        assertEquals("5678", server.store().pay.optJSONArray("orders").optJSONObject(0).optString("card"));
    }

    @Test
    public void aCardTypedOnThePayPageTakesTheNextTapOnceItIsLongEnough() {
        HomeTest.signIn();
        BankCardPayPage pay = Robolectric.buildActivity(BankCardPayPage.class, new Intent(app, BankCardPayPage.class)
                .putExtra("orderId", "P2001").putExtra("costFee", "300.00").putExtra("pageFlag", "0")).setup().get();
        type(pay, R.id.bank_pay_card_edit, "6222");
        type(pay, R.id.bank_pay_card_edit, "6222020012345678");
        pay.findViewById(R.id.bank_pay_next).performClick();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.bank_pay_error).getVisibility());
    }

    @Test
    public void theQuickPayLinkOpensItsPageWhoseEndLinkShowsTheResult() {
        HomeTest.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeRouter.getInstance(from).handleDeepLink("zuche://action=quickly");
        Intent toLink = started(from, ActivityQuickLinkWeb.class);
        assertTrue(toLink.getStringExtra("web_url").startsWith(server.webHost() + "quickPay/quickpay4Mobile.do?q="));

        ActivityQuickLinkWeb link = Robolectric.buildActivity(ActivityQuickLinkWeb.class, toLink).setup().get();
        WebView page = link.findViewById(R.id.quick_link_web);
        assertEquals(toLink.getStringExtra("web_url"), shadowOf(page).getLastLoadedUrl());
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.webHost() + "quickPay/next"));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "zuche://action=payresult"));
        started(link, ActivityPayResult.class);
        assertTrue(link.isFinishing());
    }

    @Test
    public void theSupportedBanksComeFromTheServerAndAPickedOneGoesBack() {
        ActivityPayCenter center = payCenter("P2001", "300.00");
        assertEquals(View.VISIBLE, center.findViewById(R.id.pay_link_btn).getVisibility());
        center.findViewById(R.id.pay_link_btn).performClick();
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, started(center, BankListActivity.class)).setup().get();
        ListView banks = list.findViewById(R.id.bank_list);
        waitFor("the banks", () -> banks.getAdapter() != null);
        assertEquals(2, banks.getAdapter().getCount());
        View row = banks.getAdapter().getView(1, null, banks);
        assertEquals("建设银行", ((TextView) row.findViewById(R.id.bank_list_name)).getText().toString());
        banks.performItemClick(row, 1, 1);
        assertTrue(list.isFinishing());
        assertEquals("CCB", shadowOf(list).getResultIntent().getStringExtra("bankCode"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
