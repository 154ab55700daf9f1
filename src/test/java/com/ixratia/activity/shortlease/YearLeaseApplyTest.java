package com.ixratia.activity.shortlease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** The year-lease tab of the package screen (home's package button): whole-year plans, the form with cars and phone, the order page. */
@RunWith(RobolectricTestRunner.class)
public class YearLeaseApplyTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aYearLeaseForTwoCarsIsAppliedForAndABadPhoneIsRefused() throws Exception {
        SpecialPriceSetMainActivity main = Robolectric.buildActivity(SpecialPriceSetMainActivity.class,
                new Intent().putExtra("rentType", 1)).setup().get();
        main.findViewById(R.id.special_tab_year).performClick();
        waitFor("the year plans", () -> main.findViewById(R.id.year_lease_plan) != null && text(main, R.id.year_lease_plan).equals("一年期"));
        main.findViewById(R.id.year_lease_next).performClick();
        assertEquals("两年期", text(main, R.id.year_lease_plan));
        assertEquals("2年合计 ¥69600/辆", text(main, R.id.year_lease_total));
        // the half-year plan is no year lease: two plans only
        assertFalse(main.findViewById(R.id.year_lease_next).isEnabled());
        main.findViewById(R.id.year_lease_submit).performClick();
        waitFor("the agreement hint", () -> "请先阅读并同意租赁协议".equals(ShadowToast.getTextOfLatestToast()));
        ((CheckBox) main.findViewById(R.id.year_lease_agree)).setChecked(true);
        main.findViewById(R.id.year_lease_submit).performClick();
        Intent toInfo = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityYearLeaseInfo.class.getName(), toInfo.getComponent().getClassName());

        ActivityYearLeaseInfo info = Robolectric.buildActivity(ActivityYearLeaseInfo.class, toInfo).setup().get();
        assertEquals("1", text(info, R.id.year_info_car_no));
        JSONArray held = server.store().lease.getJSONArray("applications");
        int before = held.length();
        ((EditText) info.findViewById(R.id.year_info_car_no)).setText("2");
        info.findViewById(R.id.year_info_submit).performClick();
        waitFor("the phone hint", () -> "请填写手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) info.findViewById(R.id.year_info_phone)).setText("1391234");
        info.findViewById(R.id.year_info_submit).performClick();
        waitFor("the format hint", () -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, held.length());
        ((EditText) info.findViewById(R.id.year_info_phone)).setText("13912345678");
        info.findViewById(R.id.year_info_submit).performClick();
        waitFor("the application", info::isFinishing);
        JSONObject app = held.getJSONObject(before);
        assertEquals("2", app.getString("kind"));
        assertEquals(2900 * 24 * 2, app.getInt("total"));

        Intent toOrder = shadowOf(info).getNextStartedActivity();
        ActivityYearLeaseOrder order = Robolectric.buildActivity(ActivityYearLeaseOrder.class, toOrder).setup().get();
        assertEquals("年租申请已提交，申请号" + app.getString("applyNo"), text(order, R.id.year_order_no));
        assertEquals("两年期 · 别克英朗 · 2辆", text(order, R.id.year_order_plan));
    }
}
