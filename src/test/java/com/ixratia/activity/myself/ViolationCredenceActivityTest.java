package com.ixratia.activity.myself;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.image.ActivityImagePage;
import com.ixratia.activity.index.HomeTest;
import com.ixratia.application.ZuCheApp;
import com.ixratia.model.LoginUser;
import com.ixratia.services.UploadService;
import com.ixratia.utils.PreferenceUtils;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ViolationCredenceActivityTest extends AppTest {

    /** The device's photos, as the media store lists them. */
    public static class Photos extends ContentProvider {
        static File photo;
        static final List<File> all = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            for (File each : all) cursor.addRow(new Object[] { each.getPath(), each.getName(), 1700000000L });
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A new photo on the device: a small PNG of one colour (its bytes hold CR LF, as multipart boundaries do). */
    private static byte[] photo(int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        Photos.photo = File.createTempFile("receipt", ".png");
        ImageIO.write(image, "png", Photos.photo);
        Photos.all.add(Photos.photo);
        return Files.readAllBytes(Photos.photo.toPath());
    }

    /** A new user with violations {id, state} (0 waits for a proof), signed in. */
    private void signInWith(String phone, Object[][] violations) throws Exception {
        String uuid = "uuid-" + phone;
        server.store().addUser(new User(phone, "pass", uuid, "赵磊", "", false, ""));
        synchronized (server.store()) {
            for (Object[] v : violations) {
                server.store().violations.put(new JSONObject().put("id", v[0]).put("phone", phone).put("title", "违章" + v[0])
                        .put("date", "2026-11-02").put("time", "08:35").put("address", "建国路").put("money", "200").put("state", v[1]));
            }
        }
        PreferenceUtils.put("key_uuid", uuid);
        LoginUser user = new LoginUser();
        user.tel = phone;
        ZuCheApp.getInstance().saveLoginUser(user);
    }

    /** From the profile home's violation row. */
    private ViolationCredenceActivity open() {
        ActivityMySelfHome home = Robolectric.buildActivity(ActivityMySelfHome.class).setup().get();
        home.findViewById(R.id.home_violation_layout).performClick();
        screen = Robolectric.buildActivity(ViolationCredenceActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        return screen.get();
    }

    private ActivityController<ViolationCredenceActivity> screen;

    /** A screen left open would hear the next test's uploads too. */
    @After
    public void closeScreen() {
        if (screen != null) screen.destroy();
        Photos.all.clear();
    }

    private static boolean toastIs(String text) {
        return ShadowToast.showedToast(text);
    }

    private static String tabs(Activity screen) {
        return ((TextView) screen.findViewById(R.id.violation_tab_one)).getText() + " "
                + ((TextView) screen.findViewById(R.id.violation_tab_two)).getText() + " "
                + ((TextView) screen.findViewById(R.id.violation_tab_three)).getText();
    }

    private static ExpandableListView list(Activity screen) {
        ExpandableListView list = screen.findViewById(R.id.violation_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Picks the device's photos for the first violation shown, and runs the upload the screen starts. */
    private void uploadProofOfFirst(ViolationCredenceActivity screen) throws Exception {
        list(screen).getChildAt(0).findViewById(R.id.violation_item_pay).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), toPicker.intent.getComponent().getClassName());
        Robolectric.setupContentProvider(Photos.class, "media");
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker.intent).setup().get();
        GridView grid = (GridView) ((android.view.ViewGroup) picker.findViewById(R.id.picker_grid_container)).getChildAt(0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        for (int i = 0; i < Photos.all.size(); i++) grid.getChildAt(i).performClick();
        picker.findViewById(R.id.picker_done).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildIntentService(UploadService.class, upload).create().handleIntent();
    }

    @Test
    public void aProofPhotoIsUploadedAndTheViolationGoesToReview() throws Exception {
        signInWith("13611110001", new Object[][] { { "W1", 0 }, { "W2", 0 }, { "W3", 2 } });
        byte[] bytes = photo(0x1E5AC8);
        ViolationCredenceActivity screen = open();
        waitFor("the counts", () -> tabs(screen).equals("待上传(2) 审核中(0) 已完成(1)"));
        assertEquals(2, list(screen).getExpandableListAdapter().getGroupCount());

        uploadProofOfFirst(screen);
        waitFor("the upload's answer", () -> toastIs("凭证上传成功"));
        waitFor("the new counts", () -> tabs(screen).equals("待上传(1) 审核中(1) 已完成(1)"));
        JSONObject proof;
        synchronized (server.store()) {
            JSONObject w1 = server.store().violations.getJSONObject(server.store().violations.length() - 3);
            assertEquals("W1", w1.getString("id"));
            assertEquals(1, w1.getInt("state"));
            proof = w1.getJSONArray("proofs").getJSONObject(0);
        }
        assertEquals(Photos.photo.getName(), proof.getString("note"));
        byte[] held = new java.net.URL(proof.getString("imageUrl")).openStream().readAllBytes();
        assertArrayEquals(bytes, held);

        screen.findViewById(R.id.violation_tab_two).performClick();
        // the tabs' counts start at 1: the review tab is loaded once its violation is listed
        waitFor("the review tab", () -> list(screen).getExpandableListAdapter().getGroupCount() == 1);
        View row = list(screen).getChildAt(0);
        assertEquals("违章W1", ((TextView) row.findViewById(R.id.violation_item_title)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.violation_item_pay).getVisibility());
        assertEquals("审核中", ((TextView) list(screen).getChildAt(1).findViewById(R.id.violation_proof_status)).getText().toString());
    }

    @Test
    public void twoPhotosAtOnceArriveEachOnceAndTheCancelledReloadSaysNothing() throws Exception {
        signInWith("13611110004", new Object[][] { { "Z1", 0 } });
        Map<String, byte[]> sent = new HashMap<>();
        for (int rgb : new int[] { 0x1EC85A, 0xC8A01E }) {
            byte[] bytes = photo(rgb);
            sent.put(Photos.photo.getName(), bytes);
        }
        ViolationCredenceActivity screen = open();
        waitFor("the counts", () -> tabs(screen).equals("待上传(1) 审核中(0) 已完成(0)"));
        uploadProofOfFirst(screen);
        waitFor("both answers and the new counts", () -> ShadowToast.shownToastCount() >= 2
                && tabs(screen).equals("待上传(0) 审核中(1) 已完成(0)"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast(""));
        Map<String, byte[]> held = new HashMap<>();
        synchronized (server.store()) {
            JSONArray proofs = server.store().violations.getJSONObject(server.store().violations.length() - 1).getJSONArray("proofs");
            for (int i = 0; i < proofs.length(); i++) {
                held.put(proofs.getJSONObject(i).getString("note"), new URL(proofs.getJSONObject(i).getString("imageUrl")).openStream().readAllBytes());
            }
        }
        assertEquals(sent.keySet(), held.keySet());
        for (String name : sent.keySet()) assertArrayEquals(sent.get(name), held.get(name));
    }

    @Test
    public void anUploadForAViolationDoneMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        signInWith("13611110002", new Object[][] { { "X1", 0 } });
        photo(0xC81E1E);
        ViolationCredenceActivity screen = open();
        waitFor("the counts", () -> tabs(screen).equals("待上传(1) 审核中(0) 已完成(0)"));
        synchronized (server.store()) {
            server.store().violations.getJSONObject(server.store().violations.length() - 1).put("state", 2);
        }
        uploadProofOfFirst(screen);
        waitFor("the server's message", () -> toastIs("该违章已处理完毕"));
        waitFor("the list again", () -> tabs(screen).equals("待上传(0) 审核中(0) 已完成(1)"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.violation_empty_layout).getVisibility());
    }

    @Test
    public void aLongListLoadsItsNextPageAndAnEmptyTabSaysSo() throws Exception {
        Object[][] many = new Object[12][];
        for (int i = 0; i < many.length; i++) many[i] = new Object[] { "Y" + i, 0 };
        signInWith("13611110003", many);
        ViolationCredenceActivity screen = open();
        waitFor("the counts", () -> tabs(screen).equals("待上传(12) 审核中(0) 已完成(0)"));
        assertEquals(10, list(screen).getExpandableListAdapter().getGroupCount());
        screen.onFooterRefresh(screen.findViewById(R.id.violation_refresh));
        waitFor("page two", () -> list(screen).getExpandableListAdapter().getGroupCount() == 12);

        assertEquals(View.GONE, screen.findViewById(R.id.violation_empty_layout).getVisibility());
        screen.findViewById(R.id.violation_tab_two).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.violation_empty_layout).getVisibility());
    }

    @Test
    public void theReviewTabPagesByItsOwnCount() throws Exception {
        Object[][] many = new Object[13][];
        many[0] = new Object[] { "R0", 0 };
        for (int i = 1; i < many.length; i++) many[i] = new Object[] { "R" + i, 1 };
        signInWith("13611110005", many);
        ViolationCredenceActivity screen = open();
        waitFor("the counts", () -> tabs(screen).equals("待上传(1) 审核中(12) 已完成(0)"));
        screen.findViewById(R.id.violation_tab_two).performClick();
        assertEquals(10, list(screen).getExpandableListAdapter().getGroupCount());
        screen.onFooterRefresh(screen.findViewById(R.id.violation_refresh));
        waitFor("page two", () -> list(screen).getExpandableListAdapter().getGroupCount() == 12);
    }

    @Test
    public void theProofViewerZoomsAndOffersNoDelete() throws Exception {
        HomeTest.signIn();
        ViolationCredenceActivity screen = open();
        waitFor("the counts", () -> tabs(screen).equals("待上传(2) 审核中(1) 已完成(1)"));
        screen.findViewById(R.id.violation_tab_two).performClick();
        // the tabs' counts start at 1: the review tab is loaded once its violation is listed
        waitFor("the review tab", () -> list(screen).getExpandableListAdapter().getGroupCount() == 1);
        ExpandableListView list = list(screen);
        assertTrue(list.isGroupExpanded(0));
        int proof = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(list.getChildAt(proof), proof, list.getItemIdAtPosition(proof));
        Intent toViewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityImagePage.class.getName(), toViewer.getComponent().getClassName());

        ActivityImagePage viewer = Robolectric.buildActivity(ActivityImagePage.class, toViewer).setup().get();
        ViewPager pager = viewer.findViewById(R.id.image_pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.image_index)).getText().toString());
        // nothing here takes a proof's deletion: the rating's photos are the ones the viewer deletes
        assertEquals(View.GONE, viewer.findViewById(R.id.image_delete).getVisibility());

        ImageView image = (ImageView) pager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        props[1].id = 1;
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 100, 200));
        image.dispatchTouchEvent(pinch(t, MotionEvent.ACTION_MOVE, props, 50, 250));
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
    }

    private static MotionEvent pinch(long t, int action, MotionEvent.PointerProperties[] props, float x0, float x1) {
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
        a.x = x0; a.y = 100; b.x = x1; b.y = 100;
        return MotionEvent.obtain(t, t, action, 2, props, new MotionEvent.PointerCoords[] { a, b }, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
