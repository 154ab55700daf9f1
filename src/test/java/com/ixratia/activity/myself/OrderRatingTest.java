package com.ixratia.activity.myself;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.activity.index.HomeTest;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Rating a finished order: from the list's comment button or the detail's comment row; no stars is refused; photos. */
@RunWith(RobolectricTestRunner.class)
public class OrderRatingTest extends AppTest {

    @Before
    public void signInWithTheSeededOrders() throws Exception {
        HomeTest.signIn();
        reseedOrders();
    }

    private ActivityController<ActivityOrderComment> screen;

    /** The rating screen from the intent its opener started; it is closed after the test (it would hear the next one's viewer). */
    private ActivityOrderComment open(Intent toComment) {
        screen = Robolectric.buildActivity(ActivityOrderComment.class, toComment).setup();
        return screen.get();
    }

    /** Rating changes the orders the home also reads: other tests get them as seeded. */
    @After
    public void reseedOrders() throws Exception {
        if (screen != null) screen.destroy();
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

        ActivityOrderComment comment = open(toComment);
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
        ActivityOrderComment comment = rateFromDetail();
        assertEquals("订单号：SL20261201001", ((TextView) comment.findViewById(R.id.comment_date)).getText().toString());
    }

    /** The rating of the finished order 1024, from its detail's comment row. */
    private ActivityOrderComment rateFromDetail() {
        ActivityZiDrivingOrderDetail detail = Robolectric.buildActivity(ActivityZiDrivingOrderDetail.class,
                new Intent().putExtra("id", "1024").putExtra("orderType", "shortLease")).setup().get();
        TextView go = detail.findViewById(R.id.go_comment);
        waitFor("the comment row", () -> "去点评".equals(go.getText().toString()));
        detail.findViewById(R.id.comment_layout).performClick();
        Intent toComment = MyOrdersTest.next(detail);
        assertEquals(ActivityOrderComment.class.getName(), toComment.getComponent().getClassName());
        return open(toComment);
    }

    /** A small PNG of one colour on the device. */
    private static File photo(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        File file = File.createTempFile("car", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void aRatingGoesWithItsPickedPhotosLessTheOneDeletedInTheViewer() throws Exception {
        File one = photo(0x1E5AC8), two = photo(0xC81E1E);
        ActivityOrderComment comment = rateFromDetail();
        tap(comment.findViewById(R.id.comment_rating).findViewById(R.id.rating_five));
        ImageView photoOne = comment.findViewById(R.id.comment_photo_one), photoTwo = comment.findViewById(R.id.comment_photo_two);
        photoOne.performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(comment).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        assertEquals(2, toPicker.intent.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0));
        shadowOf(comment).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MultiImageSelectorActivity.EXTRA_RESULT, new ArrayList<>(Arrays.asList(one.getPath(), two.getPath()))));
        waitFor("both photos shown", () -> photoTwo.getDrawable() != null);

        photoOne.performClick();
        ActivityImagePage viewer = Robolectric.buildActivity(ActivityImagePage.class, MyOrdersTest.next(comment)).setup().get();
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.image_index)).getText().toString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.image_delete).getVisibility());
        viewer.findViewById(R.id.image_delete).performClick();
        waitFor("the confirmation", () -> viewer.getSupportFragmentManager().findFragmentByTag("delete") != null);
        viewer.getSupportFragmentManager().findFragmentByTag("delete").getView().findViewById(R.id.delete_confirm).performClick();
        waitFor("the second view emptied", () -> photoTwo.getDrawable() == null);

        comment.findViewById(R.id.comment_submit).performClick();
        waitFor("the rating to be sent", comment::isFinishing);
        JSONObject rated = MyOrdersTest.serverOrder("1024");
        assertEquals(5, rated.optInt("rating"));
        String url = rated.optJSONObject("comment").optString("imageUrl");
        assertArrayEquals(Files.readAllBytes(two.toPath()), new URL(url).openStream().readAllBytes());
    }
}
