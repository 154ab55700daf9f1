package com.brilavia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilavia.model.PaymentOrder;
import com.brilavia.order.PayOrder;
import com.ixratia.AppTest;
import com.ixratia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrilaviaOrderFormActivityTest extends AppTest {

    @Test
    public void orderFormShowsTheOrderAndTheCardAndOpensTheKeyboard() {
        PayOrder order = new PayOrder();
        order.setOrderName("租车押金");
        order.setAmount("1500");
        order.setOrderId("ZC20240501001");
        order.setOrderDate("20240501093000");
        order.setOrderDesc("上海 3天");
        PaymentOrder card = new PaymentOrder();
        card.setMerchantNo("6222020200112233445");
        Intent intent = new Intent(app, BrilaviaOrderFormActivity.class)
                .putExtra("orderInfo", order).putExtra("mCardInfo", card);
        Activity form = Robolectric.buildActivity(BrilaviaOrderFormActivity.class, intent).setup().get();

        assertEquals("租车押金", text(form, 600001));
        assertEquals("1500.00元", text(form, 600002));
        assertEquals("6222 0202 0011 2233 445", text(form, 700007));
        assertTrue(form.findViewById(700010).isEnabled());

        form.findViewById(600006).performClick();
        assertEquals(View.VISIBLE, form.findViewById(600004).getVisibility());
        assertEquals(View.GONE, form.findViewById(600000).getVisibility());
        assertEquals("ZC20240501001", text(form, 600015));
        assertEquals("2024-05-01 09:30:00", text(form, 600016));

        form.findViewById(700007).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.number_keyboard_layout).getVisibility());
        assertEquals("1", text(form, R.id.bt_0));
        assertEquals("0", text(form, R.id.bt_9));

        form.findViewById(150001).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.number_keyboard_layout).getVisibility());
        assertFalse(form.isFinishing());
        form.findViewById(150001).performClick();
        assertTrue(form.isFinishing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
