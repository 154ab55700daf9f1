package com.ixratia.activity.account;

import static com.ixratia.activity.account.ActivityLoginTest.click;
import static com.ixratia.activity.account.ActivityLoginTest.toastIs;
import static com.ixratia.activity.account.ActivityLoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.AppTest;
import com.ixratia.R;
import com.ixratia.utils.PreferenceUtils;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityAddMessageTest extends AppTest {

    private static final String SEEDED_UUID = "7f3c2a9e-5b1d-4e8a-9c60-2d4b8e1f0a35";

    private ActivityAddMessage open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityAddMessage.start(home);
        return Robolectric.buildActivity(ActivityAddMessage.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void signedOutTheScreenOpensLoginAndLoadsTheLastMessageAfterIt() throws Exception {
        server.store().addMessage(new JSONObject().put("uuid", SEEDED_UUID).put("type", "2")
                .put("typeName", "咨询").put("content", "还车时间能否延后？"));
        ActivityAddMessage screen = open();
        ShadowActivity shadow = shadowOf(screen);
        waitFor("the login screen", () -> shadow.peekNextStartedActivityForResult() != null);
        Intent toLogin = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ActivityLogin.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(toLogin.getBooleanExtra("rebuild", false));

        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class, toLogin).setup().get();
        type(login, R.id.login_account, "13800000000");
        type(login, R.id.login_password, "123456");
        click(login, R.id.login_submit);
        waitFor("logged in", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        waitFor("the last message", () -> screen.contentInput.getText().toString().equals("还车时间能否延后？"));
        assertEquals("咨询", screen.countText.getText().toString());
    }

    @Test
    public void aMessageWithAPickedTypeIsStored() {
        PreferenceUtils.putString("key_uuid", SEEDED_UUID);
        ActivityAddMessage screen = open();
        waitFor("the form", () -> screen.countText.getText().toString().equals(screen.getString(R.string.type_empty)));

        type(screen, R.id.add_message_content, "希望增加新能源车型");
        click(screen, R.id.add_message_submit);
        waitFor("the type message", () -> toastIs("请选择留言类型"));

        click(screen, R.id.add_message_type_layout);
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(types).performItemClick(0);
        assertEquals("建议", ((TextView) screen.findViewById(R.id.add_message_type_name)).getText().toString());

        int before = server.store().messages().size();
        click(screen, R.id.add_message_submit);
        waitFor("sent", screen::isFinishing);
        List<JSONObject> messages = server.store().messages();
        assertEquals(before + 1, messages.size());
        JSONObject stored = messages.get(before);
        assertEquals("建议", stored.optString("typeName"));
        assertEquals("希望增加新能源车型", stored.optString("content"));
        assertEquals(SEEDED_UUID, stored.optString("uuid"));
    }
}
