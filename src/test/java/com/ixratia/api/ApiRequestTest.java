package com.ixratia.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import backend.User;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.activity.account.ActivityLogin;
import com.ixratia.activity.index.ActivitySplash;
import com.ixratia.application.ZuCheApp;
import com.ixratia.http.StatusListener;
import com.ixratia.utils.PreferenceUtils;
import com.ixratia.widget.CustomDialog2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The reply's status and version handling (ApiRequest.checkStatus/checkVersion) over the real transport. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest extends AppTest {

    private ActivitySplash splash() {
        PreferenceUtils.putString("version_name", "1.0");
        return Robolectric.buildActivity(ActivitySplash.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** The first screen before it resumes, so that it sends nothing of its own. */
    private ActivitySplash quietScreen() {
        return Robolectric.buildActivity(ActivitySplash.class, new Intent(Intent.ACTION_MAIN)).create().get();
    }

    /** Sends user/info from the screen, as SchemeRouter's first_free does, and waits for the login screen. */
    private IntentForResult userInfoOpensLogin(ActivitySplash splash, SessionRequest request) {
        request.setToken(ZuCheApp.getInstance().getLoginTel());
        request.request(new StatusListener() {
            public void onSuccess(Object result) {}
            public void onError(Object result) {}
        });
        waitFor("the login screen", () -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        IntentForResult login = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(ActivityLogin.class.getName(), login.intent.getComponent().getClassName());
        assertTrue(login.intent.getBooleanExtra("rebuild", false));
        assertEquals(9527, login.requestCode);
        return login;
    }

    @Test
    public void aLoginNeededActionWithoutLoginOpensLogin() {
        SessionRequest request = new SessionRequest(quietScreen());
        userInfoOpensLogin((ActivitySplash) request.contextHolder.getContext(), request);
        assertEquals(-910, request.getStatus());
        assertFalse(request.isLoggedIn());
    }

    @Test
    public void aLongServerMessageShowsInAClosableDialogAndCountsAsShown() throws Exception {
        SessionRequest request = new SessionRequest(quietScreen());
        request.result = new JSONObject().put("status", 1).put("msg", "这张优惠券已经过期了，请换一张优惠券之后再试一次");
        assertFalse(request.checkStatus());
        assertTrue(request.errorShown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(request.getMessage(), ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aReplacedSessionIsClearedAndTheCallRetried() {
        User user = new User("13900000930", "pw", "", "", "", false, "");
        server.store().addUser(user);
        PreferenceUtils.put("key_login", true);
        PreferenceUtils.put("key_login_tel", user.phone);
        PreferenceUtils.put("key_uuid", server.store().newSession(user));
        server.store().newSession(user); // signed in again on another device
        int calls = Collections.frequency(server.log(), "user/info");

        ActivitySplash splash = quietScreen();
        // -930 clears the login and re-runs base/start; the retried user/info then goes without a session: -910
        userInfoOpensLogin(splash, new SessionRequest(splash));
        assertEquals(calls + 2, Collections.frequency(server.log(), "user/info"));
        assertEquals("base/start", server.log().get(server.log().lastIndexOf("user/info") - 1));
        assertFalse(ZuCheApp.getInstance().isLoggedIn());
        assertEquals("", ZuCheApp.getInstance().getUuid());
    }

    @Test
    public void aForcedUpdateDownloadsThePackage() throws Exception {
        server.setUpdate("2.0", true);
        try {
            ActivitySplash splash = splash();
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog2);
            CustomDialog2 dialog = (CustomDialog2) ShadowDialog.getLatestDialog();
            assertEquals("New version 2.0", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
            assertEquals("2.0", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
            assertEquals("2.0", ZuCheApp.getInstance().orderInfo.subtitle);

            dialog.findViewById(R.id.dialog_positive).performClick();
            File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "zuche_2.0.apk");
            waitFor("the package downloaded", apk::exists);
            assertArrayEquals("PK stand-in update package".getBytes("UTF-8"), Files.readAllBytes(apk.toPath()));
            waitFor("the installer", () -> {
                Intent next = shadowOf(splash).getNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            });
        } finally {
            server.setUpdate(null, false);
        }
    }

    @Test
    public void quittingAForcedUpdateClosesTheScreen() {
        server.setUpdate("2.0", true);
        try {
            ActivitySplash splash = splash();
            waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog2);
            CustomDialog2 dialog = (CustomDialog2) ShadowDialog.getLatestDialog();
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.findViewById(R.id.dialog_negative).performClick();
            assertTrue(splash.isFinishing());
        } finally {
            server.setUpdate(null, false);
        }
    }
}
