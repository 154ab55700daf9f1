package com.ixratia.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.index.HomeTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating a finished order: from the list's comment button or the detail's comment row; no stars is refused. */
@RunWith(RobolectricTestRunner.class)
public class OrderRatingTest extends AppTest {

    @Before
    public void signInWithTheSeededOrders() throws Exception {
        HomeTest.signIn();
        reseedOrders();
    }

    /** Rating changes the orders the home also reads: other tests get them as seeded. */
    @After
    public void reseedOrders() throws Exception {
        Store seed = Store.load(BackendServer.DEFAULT_DATA);
        server.store().myself.put("orders", seed.myself.get("orders"));
        server.store().home.put("orders", seed.home.get("orders"));
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void aFinishedOrderIsRatedFromItsListRowAndNoStarsIsRefused() {
        ActivityShortLeaseOrderList list = MyOrdersTest.openList("shortLease");
        ListView rows = list.findViewById(R.id.order_list);
        waitFor("the orders", () -> rows.getAdapter().getCount() == 3);
        View finished = MyOrdersTest.row(rows, 2);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.comment_button).getVisibility());
        finished.findViewById(R.id.comment_button).performClick();
        Intent toComment = MyOrdersTest.next(list);
        assertEquals(ActivityOrderComment.class.getName(), toComment.getComponent().getClassName());

        ActivityOrderComment comment = Robolectric.buildActivity(ActivityOrderComment.class, toComment).setup().get();
        assertEquals("大众/朗逸/1.6自动", ((TextView) comment.findViewById(R.id.comment_title)).getText().toString());
        LinearLayout tags = comment.findViewById(R.id.comment_tags);
        waitFor("the comment tags", () -> tags.getChildCount() == 3);

        comment.findViewById(R.id.comment_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请为本次用车打分", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        assertEquals(0, MyOrdersTest.serverOrder("1024").optInt("rating"));

        tap(comment.findViewById(R.id.comment_rating).findViewById(R.id.rating_four));
        assertEquals("满意", ((TextView) comment.findViewById(R.id.comment_score_label)).getText().toString());
        tap(comment.findViewById(R.id.comment_face_clean).findViewById(R.id.face_five));
        ((CheckBox) tags.getChildAt(1)).setChecked(true);
        ((TextView) comment.findViewById(R.id.comment_edit)).setText("车很干净");
        assertEquals("4/140", ((TextView) comment.findViewById(R.id.comment_word_count)).getText().toString());
        comment.findViewById(R.id.comment_submit).performClick();
        waitFor("the rating to be sent", comment::isFinishing);

        JSONObject rated = MyOrdersTest.serverOrder("1024");
        assertEquals(4, rated.optInt("rating"));
        assertEquals("车很干净", rated.optJSONObject("comment").optString("content"));
        assertEquals("取车快", rated.optJSONObject("comment").optString("tags"));
        assertEquals(5, rated.optJSONObject("comment").optInt("cleanScore"));
        assertEquals(true, server.store().home.optJSONArray("orders").optJSONObject(0).optBoolean("rated"));
        // the list reloads: the row shows its stars instead of the comment button
        waitFor("the rated row", () -> MyOrdersTest.row(rows, 2).findViewById(R.id.order_total_rating).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDetailOfAFinishedOrderOpensTheRatingWithTheOrder() {
        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class,
                new Intent().putExtra("id", "1024").putExtra("orderType", "shortLease")).setup().get();
        TextView go = detail.findViewById(R.id.go_comment);
        waitFor("the comment row", () -> "去点评".equals(go.getText().toString()));
        detail.findViewById(R.id.comment_layout).performClick();
        Intent toComment = MyOrdersTest.next(detail);
        assertEquals(ActivityOrderComment.class.getName(), toComment.getComponent().getClassName());
        ActivityOrderComment comment = Robolectric.buildActivity(ActivityOrderComment.class, toComment).setup().get();
        assertEquals("订单号：SL20261201001", ((TextView) comment.findViewById(R.id.comment_date)).getText().toString());
    }
}
