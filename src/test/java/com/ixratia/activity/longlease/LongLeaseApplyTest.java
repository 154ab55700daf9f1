package com.ixratia.activity.longlease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The long lease from the home's button: a plan with its period and total, then the contact form that sends the application. */
@RunWith(RobolectricTestRunner.class)
public class LongLeaseApplyTest extends AppTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aPlanIsChosenAndTheApplicationWithAPhoneIsHeldByTheServer() throws Exception {
        // the home's long-lease button
        ActivityLongLeaseMain main = Robolectric.buildActivity(ActivityLongLeaseMain.class, new Intent()).setup().get();
        waitFor("the plans", () -> text(main, R.id.long_lease_rent).equals("一年期"));
        assertEquals("大众朗逸", text(main, R.id.long_lease_model));
        main.findViewById(R.id.long_lease_next).performClick();
        assertEquals("两年期", text(main, R.id.long_lease_rent));
        assertEquals("¥2900/月 × 24个月，合计¥69600", text(main, R.id.long_lease_price));
        // the last plan has no model of its own: "其他", and the model row is locked
        main.findViewById(R.id.long_lease_next).performClick();
        assertEquals("其他", text(main, R.id.long_lease_model));
        assertFalse(main.findViewById(R.id.long_car_model_layout).isEnabled());
        main.findViewById(R.id.long_lease_prev).performClick();

        // no mileage, not agreed: refused on the form
        main.findViewById(R.id.long_lease_submit).performClick();
        waitFor("the mileage hint", () -> "请填写每月行驶里程".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) main.findViewById(R.id.long_lease_mileage)).setText("2000");
        main.findViewById(R.id.long_lease_submit).performClick();
        waitFor("the agreement hint", () -> "请先阅读并同意租赁协议".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) main.findViewById(R.id.long_lease_agree)).setChecked(true);
        ((EditText) main.findViewById(R.id.long_lease_remark)).setText("需要儿童座椅");
        main.findViewById(R.id.long_lease_submit).performClick();
        Intent toInfo = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityLongLeaseInfo.class.getName(), toInfo.getComponent().getClassName());

        ActivityLongLeaseInfo info = Robolectric.buildActivity(ActivityLongLeaseInfo.class, toInfo).setup().get();
        assertEquals("需要儿童座椅", text(info, R.id.lease_info_remark));
        JSONArray held = server.store().lease.getJSONArray("applications");
        int before = held.length();
        ((EditText) info.findViewById(R.id.lease_info_name)).setText("张三");
        info.findViewById(R.id.lease_info_submit).performClick();
        waitFor("the phone hint", () -> "请填写手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, held.length());
        ((EditText) info.findViewById(R.id.lease_info_phone)).setText("13912345678");
        info.findViewById(R.id.lease_info_submit).performClick();
        waitFor("the application", info::isFinishing);
        assertEquals(before + 1, held.length());
        JSONObject app = held.getJSONObject(before);
        // the user sees the confirmation with the application's number as the form closes
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("申请已提交，申请号" + app.getString("applyNo"), ShadowToast.getTextOfLatestToast());
        assertEquals("两年期", app.getString("plan"));
        assertEquals("1", app.getString("kind"));
        assertEquals("2000", app.getString("mileage"));
        assertEquals("13912345678", app.getString("phone"));
        assertEquals(69600, app.getInt("total"));
    }
}
