package com.ixratia.activity.myself;

import static com.ixratia.activity.myself.MySelfProfileTest.open;
import static com.ixratia.activity.myself.MySelfProfileTest.signIn;
import static com.ixratia.activity.myself.MySelfProfileTest.text;
import static com.ixratia.activity.myself.MySelfProfileTest.toast;
import static com.ixratia.activity.myself.MySelfProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.model.AdInfo;
import com.ixratia.third.swipemenulistview.SwipeLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Invoice titles and mailing addresses: added, edited and deleted as the server then holds them, and one of each picked for an order. */
@RunWith(RobolectricTestRunner.class)
public class InvoicePagesTest extends AppTest {

    private static JSONArray held(String list, String phone) throws Exception {
        JSONArray out = new JSONArray(), all = server.store().invoice.optJSONArray(list);
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.getJSONObject(i).optString("owner").equals(phone)) out.put(all.getJSONObject(i));
        }
        return out;
    }

    private static View row(ListView list, int position) {
        waitFor("row " + position, () -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static void click(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
    }

    /** The started screen's result handed back to the screen that asked. */
    private static void returnResult(Activity from, Intent asked, Activity done) {
        ShadowActivity shadow = shadowOf(done);
        assertTrue(done.isFinishing());
        shadowOf(from).receiveResult(asked, shadow.getResultCode(), shadow.getResultIntent());
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
    }

    @Test
    public void aTitleIsAddedEditedAndSwipedAway() throws Exception {
        signIn("13700000011");
        ActivityMySelfHome home = Robolectric.buildActivity(ActivityMySelfHome.class).setup().get();
        home.findViewById(R.id.home_invoice_layout).performClick();
        MyselfInvoiceActivity invoices = open(MyselfInvoiceActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor("the empty hint", () -> text(invoices, R.id.invoice_empty_hint).equals("暂无发票抬头"));

        invoices.findViewById(R.id.invoice_add).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent toAdd = shadowOf(invoices).getNextStartedActivityForResult().intent;
        assertEquals(1, toAdd.getIntExtra("INVOICETITLETYPE", 0));
        ActivityAddInvoiceMessage add = open(ActivityAddInvoiceMessage.class, toAdd);
        assertEquals("单位", text(add, R.id.add_title_type));
        type(add, R.id.add_title_input, "北京某某科技有限公司");
        add.findViewById(R.id.add_title_save).performClick();
        waitFor("the title saved", add::isFinishing);
        assertEquals("北京某某科技有限公司", held("titles", "13700000011").getJSONObject(0).getString("title"));
        assertEquals(1, held("titles", "13700000011").getJSONObject(0).getInt("type"));
        returnResult(invoices, toAdd, add);

        ListView titles = invoices.findViewById(R.id.invoice_title_list);
        waitFor("the title listed", () -> titles.getCount() == 1);
        row(titles, 0).findViewById(R.id.invoice_title_edit).performClick();
        Intent toEdit = shadowOf(invoices).getNextStartedActivityForResult().intent;
        ActivityAddInvoiceMessage edit = open(ActivityAddInvoiceMessage.class, toEdit);
        assertEquals("北京某某科技有限公司", text(edit, R.id.add_title_input));
        type(edit, R.id.add_title_input, "北京某某网络有限公司");
        edit.findViewById(R.id.add_title_save).performClick();
        waitFor("the title edited", edit::isFinishing);
        assertEquals(1, held("titles", "13700000011").length());
        returnResult(invoices, toEdit, edit);
        waitFor("the edited title listed", () -> titles.getCount() == 1
                && rowText(row(titles, 0), R.id.invoice_title_text).equals("北京某某网络有限公司"));

        // a swipe towards the start opens the row's menu; its delete asks first
        SwipeLayout swiped = (SwipeLayout) row(titles, 0);
        long t = SystemClock.uptimeMillis();
        float y = swiped.getTop() + swiped.getHeight() / 2f;
        titles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, titles.getWidth() - 10, y, 0));
        titles.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 10, y, 0));
        titles.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 10, y, 0));
        assertTrue(swiped.isOpen());
        swiped.getMenuView().getChildAt(0).performClick();
        confirm();
        waitFor("the title gone", () -> titles.getCount() == 0 && text(invoices, R.id.invoice_empty_hint).equals("暂无发票抬头"));
        assertEquals(0, held("titles", "13700000011").length());
    }

    private static String rowText(View v, int id) {
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void anAddressNeedsAPhoneGetsItsRegionFromThePickerAndIsEditedAndDeleted() throws Exception {
        signIn("13700000012");
        MyselfInvoiceActivity invoices = Robolectric.buildActivity(MyselfInvoiceActivity.class).setup().get();
        invoices.findViewById(R.id.invoice_tab_address).performClick();
        waitFor("the empty hint", () -> text(invoices, R.id.invoice_empty_hint).equals("暂无发票地址"));
        invoices.findViewById(R.id.invoice_add).performClick();
        Intent toAdd = shadowOf(invoices).getNextStartedActivityForResult().intent;
        ActivityAddInvoiceAddress form = open(ActivityAddInvoiceAddress.class, toAdd);

        form.findViewById(R.id.add_address_region).performClick();
        Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        ActivityController<ActivityInvoicePickcity> pickerController = Robolectric.buildActivity(ActivityInvoicePickcity.class, toPicker).setup();
        ActivityInvoicePickcity picker = pickerController.get();
        ListView areas = picker.findViewById(R.id.pickcity_list);
        waitFor("the provinces", () -> areas.getCount() == 3);
        click(areas, 2);
        assertEquals("广东省", text(picker, R.id.pickcity_tab_province));
        assertEquals(2, areas.getCount());
        picker.onBackPressed(); // up to the provinces, and down again
        assertEquals(3, areas.getCount());
        click(areas, 2);
        click(areas, 1);
        assertEquals("南山区", areas.getItemAtPosition(0));
        click(areas, 0);
        returnResult(form, toPicker, picker);
        assertEquals("广东省深圳市南山区", text(form, R.id.add_address_region));

        type(form, R.id.add_address_name, "李雷");
        type(form, R.id.add_address_detail, "科技园路1号");
        type(form, R.id.add_address_postcode, "518057");
        form.findViewById(R.id.add_address_save).performClick();
        toast("请输入手机号");
        assertEquals(0, held("addresses", "13700000012").length());
        type(form, R.id.add_address_phone, "13900000012");
        form.findViewById(R.id.add_address_save).performClick();
        waitFor("the address saved", form::isFinishing);
        JSONObject saved = held("addresses", "13700000012").getJSONObject(0);
        assertEquals("深圳市", saved.getString("city"));
        assertEquals(440305, saved.getInt("districtId"));
        returnResult(invoices, toAdd, form);

        ListView addresses = invoices.findViewById(R.id.invoice_address_list);
        waitFor("the address listed", () -> addresses.getCount() == 1);
        assertEquals("广东省深圳市南山区 科技园路1号", rowText(row(addresses, 0), R.id.invoice_address_text));
        row(addresses, 0).findViewById(R.id.invoice_address_edit).performClick();
        Intent toEdit = shadowOf(invoices).getNextStartedActivityForResult().intent;
        ActivityAddInvoiceAddress edit = open(ActivityAddInvoiceAddress.class, toEdit);
        assertEquals("广东省深圳市南山区", text(edit, R.id.add_address_region));
        type(edit, R.id.add_address_detail, "科技园路2号");
        edit.findViewById(R.id.add_address_save).performClick();
        waitFor("the address edited", edit::isFinishing);
        assertEquals("科技园路2号", held("addresses", "13700000012").getJSONObject(0).getString("street"));
        returnResult(invoices, toEdit, edit);
        waitFor("the edited address listed", () -> addresses.getCount() == 1
                && rowText(row(addresses, 0), R.id.invoice_address_text).endsWith("科技园路2号"));

        row(addresses, 0).findViewById(R.id.invoice_address_delete).performClick();
        confirm();
        waitFor("the address gone", () -> addresses.getCount() == 0 && text(invoices, R.id.invoice_empty_hint).equals("暂无发票地址"));
        assertEquals(0, held("addresses", "13700000012").length());
    }

    @Test
    public void anOrderGetsThePickedTitleAndAddress() throws Exception {
        signIn("13700000013");
        JSONObject data = server.store().invoice;
        data.getJSONArray("titles").put(new JSONObject().put("id", "901").put("owner", "13700000013").put("title", "个人").put("type", 0))
                .put(new JSONObject().put("id", "902").put("owner", "13700000013").put("title", "上海某某贸易有限公司").put("type", 1));
        data.getJSONArray("addresses").put(new JSONObject().put("id", "903").put("owner", "13700000013").put("name", "韩梅梅")
                .put("mobile", "13900000013").put("province", "上海市").put("city", "上海市").put("district", "徐汇区")
                .put("street", "漕溪北路1号").put("zipCode", "200030"));

        // as the order's confirm screen asks for it: for a result
        ActivityController<MyselfInvoiceActivity> controller = Robolectric.buildActivity(MyselfInvoiceActivity.class,
                new Intent(app, MyselfInvoiceActivity.class));
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, "com.ixratia.activity.shortlease.ConfirmOrderActivity"));
        MyselfInvoiceActivity invoices = controller.setup().get();
        ListView titles = invoices.findViewById(R.id.invoice_title_list);
        waitFor("the titles", () -> titles.getCount() == 2);
        invoices.findViewById(R.id.invoice_submit).performClick();
        toast("请选择发票抬头和邮寄地址");
        click(titles, 1);
        waitFor("the title checked", () -> row(titles, 1).findViewById(R.id.invoice_title_check).getVisibility() == View.VISIBLE
                && row(titles, 0).findViewById(R.id.invoice_title_check).getVisibility() == View.INVISIBLE);
        invoices.findViewById(R.id.invoice_tab_address).performClick();
        ListView addresses = invoices.findViewById(R.id.invoice_address_list);
        waitFor("the addresses", () -> addresses.getCount() == 1);
        click(addresses, 0);
        invoices.findViewById(R.id.invoice_submit).performClick();

        assertTrue(invoices.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(invoices).getResultCode());
        AdInfo picked = (AdInfo) shadowOf(invoices).getResultIntent().getSerializableExtra("invoiceAddress");
        assertEquals("上海某某贸易有限公司", picked.companyTitle);
        assertEquals("韩梅梅", picked.name);
        assertEquals("漕溪北路1号", picked.street);
    }
}
